package ir.telsarex.app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.telsarex.app.api.ApiClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Counterpart of ApiServiceProvider through provideApiServiceCopy. Given a different Retrofit
 * provider, it yields an ApiClient bound to that Retrofit's base URL and client.
 */
public final class ApiServiceProviderAlt implements Factory<ApiClient> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceProviderAlt(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceProviderAlt create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceProviderAlt(retrofitProvider);
    }

    public static ApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
        return ApiServiceProviderAlt.proxyProvideApiServiceAlt(retrofitProvider.get());
    }

    /**
     * Throws NullPointerException with the message below if provideApiServiceCopy returns null.
     */
    public static ApiClient proxyProvideApiServiceAlt(Retrofit retrofit) {
        ApiClient apiClient = (ApiClient) Preconditions.checkNotNull(
                NetworkModule.provideApiServiceCopy(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
        return apiClient;
    }

    @Override
    public ApiClient get() {
        return ApiServiceProviderAlt.provideInstance(this.retrofitProvider);
    }
}
