package ir.telsarex.app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.telsarex.app.api.ApiClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Counterpart of ApiServiceProvider through provideAccessTokenApiService. Given a different Retrofit
 * provider, it yields an ApiClient bound to that Retrofit's base URL and client.
 */
public final class AccessTokenApiServiceProvider implements Factory<ApiClient> {
    private final Provider<Retrofit> retrofitProvider;

    public AccessTokenApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AccessTokenApiServiceProvider create(Provider<Retrofit> retrofitProvider) {
        return new AccessTokenApiServiceProvider(retrofitProvider);
    }

    public static ApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
        return AccessTokenApiServiceProvider.proxyProvideAccessTokenApiService(retrofitProvider.get());
    }

    /**
     * Throws NullPointerException with the message below if provideAccessTokenApiService returns null.
     */
    public static ApiClient proxyProvideAccessTokenApiService(Retrofit retrofit) {
        return Preconditions.checkNotNull(
                NetworkModule.provideAccessTokenApiService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiClient get() {
        return AccessTokenApiServiceProvider.provideInstance(this.retrofitProvider);
    }
}
