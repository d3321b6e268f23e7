/*
 * Builds a new AppPreferences around whatever SharedPreferences its provider gives, on every get.
 * create only wraps the provider. The factory adds no caching, so whether callers share one
 * AppPreferences depends on how it is bound.
 */
package ir.telsarex.app.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<AppPreferences> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AppPreferencesFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public AppPreferences get() {
        return provideInstance(sharedPreferencesProvider);
    }

    public static AppPreferences provideInstance(Provider<SharedPreferences> sharedPreferencesProvider) {
        // Each call makes a separate wrapper, but every wrapper reads the same store, so their
        // values always agree.
        return new AppPreferences(sharedPreferencesProvider.get());
    }

    public static AppPreferencesFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AppPreferencesFactory(sharedPreferencesProvider);
    }
}
