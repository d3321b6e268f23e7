/*
 * Dagger subcomponent that injects the members of a MainActivity; its nested abstract builder lets
 * a parent component create it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.Main.MainActivity;

@Subcomponent
public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class MainActivitySubcomponentBuilder extends AndroidInjector.Builder<MainActivity> {
    }
}
