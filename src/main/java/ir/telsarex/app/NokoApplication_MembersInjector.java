/*
 * Fills NokoApplication's two dispatching-injector fields from providers. injectMembers asks each
 * provider once, activity injector first, and passes each value to a static setter that writes the
 * field directly. The setters can also be called alone with a ready value.
 */
package ir.telsarex.app;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NokoApplication_MembersInjector implements MembersInjector<NokoApplication> {
    private final Provider<DispatchingAndroidInjector<Activity>> injectingActivityInjectorProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> injectingFragmentInjectorProvider;

    public NokoApplication_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> injectingActivityInjectorProvider,
                                           Provider<DispatchingAndroidInjector<Fragment>> injectingFragmentInjectorProvider) {
        this.injectingActivityInjectorProvider = injectingActivityInjectorProvider;
        this.injectingFragmentInjectorProvider = injectingFragmentInjectorProvider;
    }

    @Override
    public void injectMembers(NokoApplication instance) {
        // Each call takes a fresh get() from its provider and adds no caching of its own, so
        // whether the same injector is reused depends on how the provider is bound.
        injectInjectingActivityInjector(instance, injectingActivityInjectorProvider.get());
        injectInjectingFragmentInjector(instance, injectingFragmentInjectorProvider.get());
    }

    public static void injectInjectingActivityInjector(NokoApplication instance,
                                                       DispatchingAndroidInjector<Activity> injectingActivityInjector) {
        // This works only because the field is package-private and this class is in the same
        // package.
        instance.injectingActivityInjector = injectingActivityInjector;
    }

    public static void injectInjectingFragmentInjector(NokoApplication instance,
                                                       DispatchingAndroidInjector<Fragment> injectingFragmentInjector) {
        instance.injectingFragmentInjector = injectingFragmentInjector;
    }
}
