/*
 * At start, onCreate builds the AppComponent with this application and then has the component fill
 * in the two dispatching injectors. androidInjector then sends each object it receives to one of
 * them by type. The fields are null until onCreate has run, so nothing may be injected before
 * that.
 */
package ir.telsarex.app;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import ir.telsarex.app.di.AppComponent;
import ir.telsarex.app.di.DaggerAppComponent;

/**
 * Builds the object graph at start and hands activities and fragments to their injectors.
 */
public class NokoApplication extends Application implements HasAndroidInjector {

    /**
     * NokoApplication_MembersInjector sets this during appComponent.inject. It is package-private
     * so that class, which is in the same package, can assign it directly.
     */
    DispatchingAndroidInjector<Activity> injectingActivityInjector;

    DispatchingAndroidInjector<Fragment> injectingFragmentInjector;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component has to exist before inject, because it supplies both injector fields.
        appComponent = DaggerAppComponent.builder().setApplication(this).build();
        appComponent.inject(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Activities go to the activity injector, fragments to the fragment injector.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return new AndroidInjector<Object>() {
            @Override
            public void inject(Object instance) {
                // Anything that is not an Activity is cast to an androidx Fragment, so any other
                // type fails here with a ClassCastException.
                if (instance instanceof Activity) {
                    injectingActivityInjector.inject((Activity) instance);
                } else {
                    injectingFragmentInjector.inject((Fragment) instance);
                }
            }
        };
    }
}
