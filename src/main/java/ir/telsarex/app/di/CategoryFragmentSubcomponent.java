/*
 * A Dagger subcomponent that injects one CategoryFragment. Its builder receives that fragment
 * instance before building.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.category.CategoryFragment;

@Subcomponent
public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    @Subcomponent.Builder
    abstract class CategoryFragmentSubcomponentBuilder extends AndroidInjector.Builder<CategoryFragment> {
    }
}
