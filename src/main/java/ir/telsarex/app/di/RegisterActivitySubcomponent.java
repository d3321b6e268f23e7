/*
 * Dagger subcomponent that injects the members of a RegisterActivity, adding RegisterModule's
 * bindings to its graph; its nested abstract builder lets a parent component create it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.register.RegisterActivity;
import ir.telsarex.app.ui.register.RegisterModule;

@Subcomponent(modules = RegisterModule.class)
public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Builder
    abstract class RegisterActivitySubcomponentBuilder extends AndroidInjector.Builder<RegisterActivity> {
    }
}
