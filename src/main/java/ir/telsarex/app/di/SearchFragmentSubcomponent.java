/*
 * Dagger subcomponent that injects the members of a SearchFragment; its nested abstract builder
 * lets a parent component create it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.search.SearchFragment;

@Subcomponent
public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Builder
    abstract class SearchFragmentSubcomponentBuilder extends AndroidInjector.Builder<SearchFragment> {
    }
}
