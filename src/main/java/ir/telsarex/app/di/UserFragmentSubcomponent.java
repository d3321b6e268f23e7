/*
 * Dagger subcomponent that injects the members of a UserFragment, adding UserPresenterModule's
 * bindings; its nested abstract builder lets a parent component create it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.userprofile.UserFragment;
import ir.telsarex.app.ui.userprofile.UserPresenterModule;

@Subcomponent(modules = UserPresenterModule.class)
public interface UserFragmentSubcomponent extends AndroidInjector<UserFragment> {
    @Subcomponent.Builder
    abstract class UserFragmentSubcomponentBuilder extends AndroidInjector.Builder<UserFragment> {
    }
}
