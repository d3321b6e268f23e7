/*
 * Builds OkHttpClients whose requests pass through a connectivity check, a pass-through
 * interceptor and a header interceptor that adds a bearer Authorization header and an "Accept:
 * application/json" header. provideAuthenticatedClient takes the token from the "token" string
 * preference. provideAccessTokenClient takes it from the stored VIP token's access token and uses
 * an empty string when that is null. Both read the token on every request, so a token changed in
 * AppPreferences applies to the next call without rebuilding the client.
 */
package ir.telsarex.app.di.network;

import android.content.Context;

import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.interceptor.ConnectivityInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpModule {
    public static OkHttpClient provideAuthenticatedClient(Context context,
                                                          int timeOut,
                                                          boolean isDebug,
                                                          AppPreferences appPreferences) {
        OkHttpClient.Builder baseClient = new OkHttpClient.Builder();
        // timeOut is in seconds and is used here for connect and below for read, while write and
        // call timeouts stay at OkHttp defaults; for example, 30 gives a 30 s connect limit and a
        // 30 s read limit.
        baseClient.connectTimeout(timeOut, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so the connectivity check runs
        // before the headers are attached.
        baseClient.addInterceptor(new ConnectivityInterceptor(context));
        baseClient.addInterceptor(new ResponseCloseInterceptor());

        baseClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                // addHeader appends rather than replaces, so a request that already carries an
                // Authorization header ends up with two.
                requestBuilder.addHeader("Authorization",
                        "Bearer " + appPreferences.getStringPreference("token"));
                requestBuilder.addHeader("Accept", "application/json");
                return chain.proceed(requestBuilder.build());
            }
        });

        baseClient.readTimeout(timeOut, TimeUnit.SECONDS);

        return baseClient.build();
    }

    public static OkHttpClient provideAccessTokenClient(Context context,
                                                        int timeOut,
                                                        boolean isDebug,
                                                        AppPreferences appPreferences) {
        OkHttpClient.Builder baseClient = new OkHttpClient.Builder();
        baseClient.connectTimeout(timeOut, TimeUnit.SECONDS);
        baseClient.addInterceptor(new ConnectivityInterceptor(context));
        baseClient.addInterceptor(new ResponseCloseInterceptor());
        baseClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                // A null access token becomes "", which produces the header value "Bearer " with
                // nothing after it.
                String accessToken = appPreferences.getVipToken().getAccess_token() == null ? "" : appPreferences.getVipToken().getAccess_token();
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.addHeader("Authorization",
                        "Bearer " + accessToken);
                requestBuilder.addHeader("Accept", "application/json");
                return chain.proceed(requestBuilder.build());
            }
        });

        baseClient.readTimeout(timeOut, TimeUnit.SECONDS);

        return baseClient.build();
    }

    public static class ResponseCloseInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Passes the request on unchanged and returns the response exactly as received.
            Response response = chain.proceed(chain.request());
            return response;
        }
    }
}
