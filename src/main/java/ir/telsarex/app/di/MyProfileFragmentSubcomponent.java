/*
 * Dagger subcomponent that injects the members of a MyProfileFragment; its nested abstract builder
 * is how a parent component creates it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.myprofile.MyProfileFragment;

@Subcomponent
public interface MyProfileFragmentSubcomponent extends AndroidInjector<MyProfileFragment> {
    @Subcomponent.Builder
    abstract class MyProfileFragmentSubcomponentBuilder extends AndroidInjector.Builder<MyProfileFragment> {
    }
}
