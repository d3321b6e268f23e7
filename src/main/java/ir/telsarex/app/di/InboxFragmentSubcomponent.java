/*
 * Dagger subcomponent that injects the members of an InboxFragment; its nested abstract builder
 * lets a parent component create it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.inbox.InboxFragment;

@Subcomponent
public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {
    @Subcomponent.Builder
    abstract class InboxFragmentSubcomponentBuilder extends AndroidInjector.Builder<InboxFragment> {
    }
}
