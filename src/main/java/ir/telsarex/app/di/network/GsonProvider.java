/*
 * Hands out Gson objects from NetworkModule.provideGson through one shared factory with no fields.
 */
package ir.telsarex.app.di.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson> {
    private static final GsonProvider instance = new GsonProvider();

    public static GsonProvider create() {
        return instance;
    }

    public static Gson provideInstance() {
        return proxyProvideGson();
    }

    public static Gson proxyProvideGson() {
        return Preconditions.checkNotNull(NetworkModule.provideGson(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        // NetworkModule.provideGson calls new Gson(), so each call returns a distinct
        // default-configured instance.
        return provideInstance();
    }
}
