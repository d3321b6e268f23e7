package ir.telsarex.app.ui.movielist;

import dagger.internal.Factory;

import javax.inject.Provider;

import ir.telsarex.app.api.ContentRepository;

/**
 * Every get() constructs a new MovieListPresenter from the ContentRepository that interactorProvider
 * supplies at that moment.
 */
public final class MovieListPresenter_Factory implements Factory<MovieListPresenter> {
  private final Provider<ContentRepository> interactorProvider;

  public MovieListPresenter_Factory(Provider<ContentRepository> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MovieListPresenter get() {
    return provideInstance(interactorProvider);
  }

  public static MovieListPresenter_Factory create(Provider<ContentRepository> interactorProvider) {
    return new MovieListPresenter_Factory(interactorProvider);
  }

  /**
   * Builds a presenter straight from a ContentRepository, without going through a provider.
   */
  public static MovieListPresenter newMovieListPresenter(ContentRepository interactor) {
    return new MovieListPresenter(interactor);
  }

  public static MovieListPresenter provideInstance(Provider<ContentRepository> interactorProvider) {
    return new MovieListPresenter(interactorProvider.get());
  }
}
