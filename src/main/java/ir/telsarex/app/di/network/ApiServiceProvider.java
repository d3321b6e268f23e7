/*
 * Supplies an ApiClient by fetching a Retrofit from the injected provider and passing it to
 * NetworkModule.provideApiService, which wraps a Retrofit-created ApiService; a null result raises
 * NullPointerException.
 */
package ir.telsarex.app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.telsarex.app.api.ApiClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory<ApiClient> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceProvider create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceProvider(retrofitProvider);
    }

    public static ApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
        return proxyProvideApiService(retrofitProvider.get());
    }

    public static ApiClient proxyProvideApiService(Retrofit retrofit) {
        return Preconditions.checkNotNull(NetworkModule.provideApiService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiClient get() {
        // Queries the Retrofit provider again and wraps a new ApiClient on every call.
        return provideInstance(this.retrofitProvider);
    }
}
