/*
 * A Dagger subcomponent for one ExpertFragment. Its builder takes the fragment instance and builds
 * the injector for it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.expert.ExpertFragment;

@Subcomponent
public interface ExpertFragmentSubcomponent extends AndroidInjector<ExpertFragment> {
    @Subcomponent.Builder
    abstract class ExpertFragmentSubcomponentBuilder extends AndroidInjector.Builder<ExpertFragment> {
    }
}
