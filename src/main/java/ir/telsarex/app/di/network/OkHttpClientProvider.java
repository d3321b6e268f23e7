/*
 * Supplies an OkHttpClient by reading a Context, timeout, debug flag and AppPreferences from four
 * providers and passing them to OkHttpModule.provideAuthenticatedClient. The resulting client
 * sends the bearer token stored under "token". get() runs the whole chain on each call, so each
 * call yields a new client. A null from the module becomes a NullPointerException.
 */
package ir.telsarex.app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
    private final Provider<Context> contextProvider;

    /**
     * Timeout in seconds; OkHttpModule applies it to both the connect and read timeouts.
     */
    private final Provider<Integer> timeoutProvider;
    private final Provider<Boolean> debugProvider;
    /**
     * Supplies the AppPreferences that the built client's header interceptor reads on every
     * request, not once when the client is built.
     */
    private final Provider<AppPreferences> tokenStoreProvider;

    public OkHttpClientProvider(Provider<Context> contextProvider,
                                Provider<Integer> timeoutProvider,
                                Provider<Boolean> debugProvider,
                                Provider<AppPreferences> tokenStoreProvider) {
        this.contextProvider = contextProvider;
        this.timeoutProvider = timeoutProvider;
        this.debugProvider = debugProvider;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    public static OkHttpClientProvider create(Provider<Context> contextProvider,
                                              Provider<Integer> timeoutProvider,
                                              Provider<Boolean> debugProvider,
                                              Provider<AppPreferences> tokenStoreProvider) {
        return new OkHttpClientProvider(contextProvider, timeoutProvider, debugProvider, tokenStoreProvider);
    }

    public static OkHttpClient provideInstance(Provider<Context> contextProvider,
                                               Provider<Integer> timeoutProvider,
                                               Provider<Boolean> debugProvider,
                                               Provider<AppPreferences> tokenStoreProvider) {
        // The Integer and Boolean values are unboxed into int and boolean here, so a provider that
        // returns null throws NullPointerException before any client is built.
        return OkHttpClientProvider.proxyProvideOkHttpClient(contextProvider.get(), timeoutProvider.get(), debugProvider.get(), tokenStoreProvider.get());
    }

    public static OkHttpClient proxyProvideOkHttpClient(Context context, int timeout, boolean debug, AppPreferences appPreferences) {
        return Preconditions.checkNotNull(
                OkHttpModule.provideAuthenticatedClient(context, timeout, debug, appPreferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        return OkHttpClientProvider.provideInstance(this.contextProvider, this.timeoutProvider, this.debugProvider, this.tokenStoreProvider);
    }
}
