/*
 * Dagger subcomponent that injects the members of a NokoServiceFragment; its nested abstract
 * builder is how a parent component creates it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.nokoservices.NokoServiceFragment;

@Subcomponent
public interface NokoServiceFragmentSubcomponent extends AndroidInjector<NokoServiceFragment> {
    @Subcomponent.Builder
    abstract class NokoServiceFragmentSubcomponentBuilder extends AndroidInjector.Builder<NokoServiceFragment> {
    }
}
