/*
 * Builds a Retrofit instance on request from four injected providers, handing the real
 * construction to NetworkModule.provideAccessTokenRetrofit. get() forwards its stored providers to
 * provideInstance, which resolves each one and passes the values to the proxy method, where a null
 * result is rejected. The static create, provideInstance and proxy methods let callers follow the
 * same path without holding an instance. Whether values are shared between calls depends entirely
 * on the providers passed in.
 */
package ir.telsarex.app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Second Retrofit factory, routed through provideAccessTokenRetrofit. This lets a second Retrofit binding
 * exist with its own url and client providers while sharing the same builder steps.
 */
public final class AccessTokenRetrofitProvider implements Factory<Retrofit> {
    /**
     * Providers are stored unresolved and queried only when get() runs, so the base url and client
     * are read at that moment, not at construction.
     */
    private final Provider<String> urlProvider;

    private final Provider<Converter.Factory> converterFactoryProvider;

    private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public AccessTokenRetrofitProvider(Provider<String> urlProvider,
                                       Provider<Converter.Factory> converterFactoryProvider,
                                       Provider<CallAdapter.Factory> callAdapterFactoryProvider,
                                       Provider<OkHttpClient> okHttpClientProvider) {
        this.urlProvider = urlProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static AccessTokenRetrofitProvider create(Provider<String> urlProvider,
                                                     Provider<Converter.Factory> converterFactoryProvider,
                                                     Provider<CallAdapter.Factory> callAdapterFactoryProvider,
                                                     Provider<OkHttpClient> okHttpClientProvider) {
        // Returns a new factory on each call; factories made here share nothing except the
        // providers they are given.
        return new AccessTokenRetrofitProvider(urlProvider, converterFactoryProvider, callAdapterFactoryProvider, okHttpClientProvider);
    }

    /**
     * Arguments are evaluated left to right (url, converter factory, call adapter factory, then
     * client), so if one provider throws, the later ones are never queried and no Retrofit is
     * built.
     */
    public static Retrofit provideInstance(Provider<String> urlProvider,
                                           Provider<Converter.Factory> converterFactoryProvider,
                                           Provider<CallAdapter.Factory> callAdapterFactoryProvider,
                                           Provider<OkHttpClient> okHttpClientProvider) {
        return proxyProvideAccessTokenRetrofit(urlProvider.get(),
                converterFactoryProvider.get(),
                callAdapterFactoryProvider.get(),
                okHttpClientProvider.get());
    }

    /**
     * Throws NullPointerException with the message below if provideAccessTokenRetrofit returns null.
     */
    public static Retrofit proxyProvideAccessTokenRetrofit(String url, Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(
                NetworkModule.provideAccessTokenRetrofit(url, converterFactory, callAdapterFactory, okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        // Each call builds a fresh Retrofit through a new builder; no instance is cached here.
        return AccessTokenRetrofitProvider.provideInstance(this.urlProvider, this.converterFactoryProvider, this.callAdapterFactoryProvider, this.okHttpClientProvider);
    }
}
