/*
 * Dagger subcomponent that injects the members of a MovieListFragment, adding
 * MovieListPresenterModule's bindings; its nested abstract builder lets a parent component create
 * it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.movielist.MovieListFragment;
import ir.telsarex.app.ui.movielist.MovieListPresenterModule;

@Subcomponent(modules = MovieListPresenterModule.class)
public interface MovieListFragmentSubcomponent extends AndroidInjector<MovieListFragment> {
    @Subcomponent.Builder
    abstract class MovieListFragmentSubcomponentBuilder extends AndroidInjector.Builder<MovieListFragment> {
    }
}
