/*
 * A Dagger subcomponent that injects one AddChildFragment. Its builder receives that fragment
 * instance before building.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.addchild.AddChildFragment;

@Subcomponent
public interface AddChildFragmentSubcomponent extends AndroidInjector<AddChildFragment> {
    @Subcomponent.Builder
    abstract class AddChildFragmentSubcomponentBuilder extends AndroidInjector.Builder<AddChildFragment> {
    }
}
