/*
 * Dagger subcomponent that injects the members of a ReviewFragment; its nested abstract builder
 * lets a parent component create it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.review.ReviewFragment;

@Subcomponent
public interface ReviewFragmentSubcomponent extends AndroidInjector<ReviewFragment> {
    @Subcomponent.Builder
    abstract class ReviewFragmentSubcomponentBuilder extends AndroidInjector.Builder<ReviewFragment> {
    }
}
