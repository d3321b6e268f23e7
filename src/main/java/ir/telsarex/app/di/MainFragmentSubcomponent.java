/*
 * Dagger subcomponent that injects the members of a MainFragment, adding MainPageModule's
 * bindings; its nested abstract builder lets a parent component create it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.mainpage.MainFragment;
import ir.telsarex.app.ui.mainpage.MainPageModule;

@Subcomponent(modules = MainPageModule.class)
public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Builder
    abstract class MainFragmentSubcomponentBuilder extends AndroidInjector.Builder<MainFragment> {
    }
}
