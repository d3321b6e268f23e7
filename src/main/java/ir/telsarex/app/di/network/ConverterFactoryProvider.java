/*
 * Turns the Gson from the injected provider into a Gson-backed Retrofit converter factory through
 * NetworkModule.provideConverterFactory, rejecting a null result with NullPointerException.
 */
package ir.telsarex.app.di.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ConverterFactoryProvider implements Factory<Converter.Factory> {
    private final Provider<Gson> gsonProvider;

    public ConverterFactoryProvider(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static ConverterFactoryProvider create(Provider<Gson> gsonProvider) {
        return new ConverterFactoryProvider(gsonProvider);
    }

    public static Converter.Factory provideInstance(Provider<Gson> gsonProvider) {
        // The Gson provider is queried on every call, so whether converters share one Gson depends
        // on how that provider is bound.
        return proxyProvideConverterFactory(gsonProvider.get());
    }

    public static Converter.Factory proxyProvideConverterFactory(Gson gson) {
        return Preconditions.checkNotNull(NetworkModule.provideConverterFactory(gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Converter.Factory get() {
        return provideInstance(this.gsonProvider);
    }
}
