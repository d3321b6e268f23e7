/*
 * Supplies the application as the Context. Each get asks the application provider again and passes
 * the result to proxyProvidesContext, which returns it as a Context after a null check. The
 * constant factories share one instance, but create makes a new factory on each call because this
 * one holds a provider.
 */
package ir.telsarex.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.telsarex.app.NokoApplication;

import javax.inject.Provider;

public final class AppModule_ProvidesContextFactory implements Factory<Context> {
    private final Provider<NokoApplication> applicationProvider;

    public AppModule_ProvidesContextFactory(Provider<NokoApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provideInstance(applicationProvider);
    }

    public static Context provideInstance(Provider<NokoApplication> applicationProvider) {
        return proxyProvidesContext(applicationProvider.get());
    }

    public static AppModule_ProvidesContextFactory create(Provider<NokoApplication> applicationProvider) {
        return new AppModule_ProvidesContextFactory(applicationProvider);
    }

    /**
     * The application itself is the context.
     */
    public static Context proxyProvidesContext(NokoApplication application) {
        // checkNotNull throws NullPointerException with this message if the provider gave null.
        return Preconditions.checkNotNull(application,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
