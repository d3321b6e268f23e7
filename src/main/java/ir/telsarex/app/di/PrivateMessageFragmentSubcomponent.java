/*
 * Dagger subcomponent that injects the members of a PrivateMessageFragment; its nested abstract
 * builder is how a parent component creates it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.chat.PrivateMessageFragment;

@Subcomponent
public interface PrivateMessageFragmentSubcomponent extends AndroidInjector<PrivateMessageFragment> {
    @Subcomponent.Builder
    abstract class PrivateMessageFragmentSubcomponentBuilder extends AndroidInjector.Builder<PrivateMessageFragment> {
    }
}
