/*
 * Holds the static building blocks of the network stack: a default Gson, a Gson converter factory,
 * an RxJava2 call adapter factory, Retrofit instances and ApiClient wrappers. The factory classes
 * in this package call these methods and chain their outputs: Gson feeds the converter factory,
 * then the converter and call adapter factories plus an OkHttpClient feed Retrofit, and Retrofit
 * feeds ApiClient.
 */
package ir.telsarex.app.di.network;

import com.google.gson.Gson;

import ir.telsarex.app.api.ApiClient;
import ir.telsarex.app.api.ApiService;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    public static Gson provideGson() {
        return new Gson();
    }

    public static Converter.Factory provideConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }


    public static Retrofit provideRetrofit(String url, Converter.Factory converterFactory,
                                           CallAdapter.Factory callAdapterFactory,
                                           OkHttpClient okHttpClient) {
        // Retrofit.Builder.baseUrl throws IllegalArgumentException for a malformed url or for one
        // whose path does not end in "/"; for example, a url ending "/api" fails while "/api/"
        // passes.
        Retrofit.Builder builder = new Retrofit.Builder();

        builder.baseUrl(url);
        builder.addConverterFactory(converterFactory);
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.client(okHttpClient);
        return builder.build();
    }

    public static Retrofit provideAccessTokenRetrofit(String url, Converter.Factory converterFactory,
                                                      CallAdapter.Factory callAdapterFactory,
                                                      OkHttpClient okHttpClient) {
        // Uses the same steps as provideRetrofit; the two Retrofits differ only in the url and
        // client their callers supply.
        Retrofit.Builder builder = new Retrofit.Builder();

        builder.baseUrl(url);
        builder.addConverterFactory(converterFactory);
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.client(okHttpClient);
        return builder.build();
    }

    public static CallAdapter.Factory provideCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    public static ApiClient provideApiService(Retrofit retrofit) {
        // retrofit.create returns a proxy implementing ApiService, whose calls use the converter,
        // call adapter and client registered on this Retrofit.
        return new ApiClient(retrofit.create(ApiService.class));
    }

    public static ApiClient provideAccessTokenApiService(Retrofit retrofit) {
        return new ApiClient(retrofit.create(ApiService.class));
    }


}
