/*
 * Dagger subcomponent that injects the members of a PlayerFragment, adding PlayerModule's
 * bindings; its nested abstract builder lets a parent component create it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.player.PlayerFragment;
import ir.telsarex.app.ui.player.PlayerModule;

@Subcomponent(modules = PlayerModule.class)
public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    @Subcomponent.Builder
    abstract class PlayerFragmentSubcomponentBuilder extends AndroidInjector.Builder<PlayerFragment> {
    }
}
