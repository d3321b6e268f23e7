/*
 * A Dagger subcomponent for one ChildFragment. Its builder takes the fragment instance and builds
 * the injector for it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.child.ChildFragment;

@Subcomponent
public interface ChildFragmentSubcomponent extends AndroidInjector<ChildFragment> {
    @Subcomponent.Builder
    abstract class ChildFragmentSubcomponentBuilder extends AndroidInjector.Builder<ChildFragment> {
    }
}
