/*
 * Wraps PreferencesModule as a Factory that yields SharedPreferences on demand. get() hands the
 * stored module and Context provider to provideInstance, which resolves the Context and passes it
 * to proxyProvideSharedPreferences. That method calls the module and turns a null result into a
 * NullPointerException with the message shown. create is a static equivalent of the constructor.
 */
package ir.telsarex.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final PreferencesModule module;

    private final Provider<Context> contextProvider;

    public SharedPreferencesFactory(PreferencesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideInstance(module, contextProvider);
    }

    public static SharedPreferences provideInstance(PreferencesModule module, Provider<Context> contextProvider) {
        // The Context provider is queried again on every call rather than once at construction.
        return proxyProvideSharedPreferences(module, contextProvider.get());
    }

    public static SharedPreferencesFactory create(PreferencesModule module, Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences proxyProvideSharedPreferences(PreferencesModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideSharedPreferences(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
