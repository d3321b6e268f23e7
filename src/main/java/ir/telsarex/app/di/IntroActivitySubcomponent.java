/*
 * Dagger subcomponent that injects the members of an IntroActivity; its nested abstract builder
 * lets a parent component create it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.intro.IntroActivity;

@Subcomponent
public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
    @Subcomponent.Builder
    abstract class IntroActivitySubcomponentBuilder extends AndroidInjector.Builder<IntroActivity> {
    }
}
