/*
 * Exposes OkHttpModule.provideAccessTokenClient as a Factory of OkHttpClient. The constructor and
 * create store the four providers as given. get() passes them to provideInstance, which resolves
 * each one and forwards the values to proxyProvideAccessTokenClient. That method makes the module
 * call and rejects a null client. Because provideInstance and the proxy are static, a caller
 * holding the providers, or the four resolved values, can obtain a client without creating a
 * factory.
 */
package ir.telsarex.app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for the client from provideAccessTokenClient. Its providers are only resolved when get()
 * runs.
 */
public final class AccessTokenOkHttpClientProvider implements Factory<OkHttpClient> {
    private final Provider<Context> contextProvider;

    /**
     * Holds a boxed Integer; provideInstance unboxes it to the int parameter of
     * proxyProvideAccessTokenClient.
     */
    private final Provider<Integer> timeoutProvider;

    private final Provider<Boolean> debugProvider;

    /**
     * Although named tokenStoreProvider, its AppPreferences value reaches the module as the
     * appPreferences argument.
     */
    private final Provider<AppPreferences> tokenStoreProvider;

    public AccessTokenOkHttpClientProvider(Provider<Context> contextProvider,
                                           Provider<Integer> timeoutProvider,
                                           Provider<Boolean> debugProvider,
                                           Provider<AppPreferences> tokenStoreProvider) {
        this.contextProvider = contextProvider;
        this.timeoutProvider = timeoutProvider;
        this.debugProvider = debugProvider;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    public static AccessTokenOkHttpClientProvider create(Provider<Context> contextProvider,
                                                         Provider<Integer> timeoutProvider,
                                                         Provider<Boolean> debugProvider,
                                                         Provider<AppPreferences> tokenStoreProvider) {
        // No provider is checked here, so a null provider fails only later, when provideInstance
        // calls get() on it.
        return new AccessTokenOkHttpClientProvider(contextProvider, timeoutProvider, debugProvider, tokenStoreProvider);
    }

    /**
     * Providers are asked in order: context, timeout, debug, preferences. Unboxing the Integer and
     * Boolean throws NullPointerException if either provider yields null.
     */
    public static OkHttpClient provideInstance(Provider<Context> contextProvider,
                                               Provider<Integer> timeoutProvider,
                                               Provider<Boolean> debugProvider,
                                               Provider<AppPreferences> tokenStoreProvider) {
        // Each call resolves all four providers anew, so a provider that returns fresh objects
        // gives each client its own context, settings and preferences.
        return AccessTokenOkHttpClientProvider.proxyProvideAccessTokenClient(contextProvider.get(), timeoutProvider.get(), debugProvider.get(), tokenStoreProvider.get());
    }

    /**
     * Throws NullPointerException with the message below if provideAccessTokenClient returns null.
     */
    public static OkHttpClient proxyProvideAccessTokenClient(Context context, int timeout, boolean debug, AppPreferences appPreferences) {
        return Preconditions.checkNotNull(
                OkHttpModule.provideAccessTokenClient(context, timeout, debug, appPreferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No caching: each call builds a separate OkHttpClient.
     */
    @Override
    public OkHttpClient get() {
        // The fields are passed in the same order as the constructor stores them, matching
        // provideInstance's parameter order.
        return AccessTokenOkHttpClientProvider.provideInstance(this.contextProvider, this.timeoutProvider, this.debugProvider, this.tokenStoreProvider);
    }
}
