/*
 * Supplies the main Retrofit instance by pulling a base url, converter factory, call adapter
 * factory and OkHttpClient from four providers and handing them to NetworkModule.provideRetrofit.
 * It mirrors AccessTokenRetrofitProvider step for step; the two differ only in the module method
 * they call and the providers wired into them. Each get() resolves all four providers again and
 * builds a new Retrofit. A null result from the module becomes a NullPointerException.
 */
package ir.telsarex.app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
    /**
     * Stored unresolved; the constructor fetches nothing, so creating the factory does not touch
     * the url, Gson or client.
     */
    private final Provider<String> urlProvider;

    private final Provider<Converter.Factory> converterFactoryProvider;

    private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitProvider(Provider<String> urlProvider,
                            Provider<Converter.Factory> converterFactoryProvider,
                            Provider<CallAdapter.Factory> callAdapterFactoryProvider,
                            Provider<OkHttpClient> okHttpClientProvider) {
        this.urlProvider = urlProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static RetrofitProvider create(Provider<String> urlProvider,
                                          Provider<Converter.Factory> converterFactoryProvider,
                                          Provider<CallAdapter.Factory> callAdapterFactoryProvider,
                                          Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitProvider(urlProvider, converterFactoryProvider, callAdapterFactoryProvider, okHttpClientProvider);
    }

    public static Retrofit provideInstance(Provider<String> urlProvider,
                                           Provider<Converter.Factory> converterFactoryProvider,
                                           Provider<CallAdapter.Factory> callAdapterFactoryProvider,
                                           Provider<OkHttpClient> okHttpClientProvider) {
        // Resolved left to right: url, converter factory, call adapter factory, then client; if
        // one provider throws, the later providers are never queried.
        return proxyProvideRetrofit(urlProvider.get(),
                converterFactoryProvider.get(),
                callAdapterFactoryProvider.get(),
                okHttpClientProvider.get());
    }

    public static Retrofit proxyProvideRetrofit(String url, Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory, OkHttpClient okHttpClient) {
        // A null from provideRetrofit throws NullPointerException with this fixed message instead
        // of being returned.
        return Preconditions.checkNotNull(NetworkModule.provideRetrofit(url, converterFactory, callAdapterFactory, okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        // Each call yields a distinct Retrofit and, depending on how the client provider is bound,
        // possibly a distinct OkHttpClient.
        return provideInstance(this.urlProvider, this.converterFactoryProvider, this.callAdapterFactoryProvider, this.okHttpClientProvider);
    }
}
