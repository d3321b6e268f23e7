/*
 * Supplies the presenter to a MovieListFragment. injectMembers takes one instance from the
 * provider on each call and stores it in the fragment's mPresenter field through injectMPresenter.
 * The static methods build an injector, or assign a given presenter directly.
 */
package ir.telsarex.app.ui.movielist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieListFragment_MembersInjector implements MembersInjector<MovieListFragment> {
  private final Provider<MovieListContract.Presenter> mPresenterProvider;

  public MovieListFragment_MembersInjector(Provider<MovieListContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MovieListFragment> create(
      Provider<MovieListContract.Presenter> mPresenterProvider) {
    return new MovieListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MovieListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MovieListFragment instance,
      MovieListContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
