/*
 * A Dagger subcomponent that injects one ChildDetailFragment. Its builder receives that fragment
 * instance before building.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.child.ChildDetailFragment;

@Subcomponent
public interface ChildDetailFragmentSubcomponent extends AndroidInjector<ChildDetailFragment> {
    @Subcomponent.Builder
    abstract class ChildDetailFragmentSubcomponentBuilder extends AndroidInjector.Builder<ChildDetailFragment> {
    }
}
