package ir.telsarex.app.ui.movielist;

import d.b.c_2;

import f.a.a_2;

import ir.telsarex.app.api.AppComponent;

/**
 * Every get() constructs a new MovieListPresenter from the AppComponent that interactorProvider
 * supplies at that moment.
 */
public final class MovieListPresenter_Factory implements c_2<MovieListPresenter> {
  private final a_2<AppComponent> interactorProvider;

  public MovieListPresenter_Factory(a_2<AppComponent> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MovieListPresenter get() {
    return provideInstance(interactorProvider);
  }

  public static MovieListPresenter_Factory create(a_2<AppComponent> interactorProvider) {
    return new MovieListPresenter_Factory(interactorProvider);
  }

  /**
   * Builds a presenter straight from an AppComponent, without going through a provider.
   */
  public static MovieListPresenter newMovieListPresenter(AppComponent interactor) {
    return new MovieListPresenter(interactor);
  }

  public static MovieListPresenter provideInstance(a_2<AppComponent> interactorProvider) {
    return new MovieListPresenter(interactorProvider.get());
  }
}
