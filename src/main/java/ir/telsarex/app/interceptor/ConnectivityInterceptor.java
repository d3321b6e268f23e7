/*
 * OkHttp interceptor that checks the device's active network before each call and forwards the
 * request down the chain only when that network is connected.
 */
package ir.telsarex.app.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ir.telsarex.app.interactors.exceptions.NoConnectivityException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails the call with NoConnectivityException before it is sent when the device has no network.
 */
public class ConnectivityInterceptor implements Interceptor {
    private final Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (!isOnline()) {
            // Throwing here means the chain is never invoked, so no request is sent while offline.
            throw new NoConnectivityException();
        }
        return chain.proceed(chain.request());
    }

    private boolean isOnline() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network at all; a network that exists but is not yet
        // connected also counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
