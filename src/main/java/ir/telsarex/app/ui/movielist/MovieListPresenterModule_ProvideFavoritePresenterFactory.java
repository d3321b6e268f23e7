package ir.telsarex.app.ui.movielist;

import d.b.c_2;
import d.b.f_2;

import f.a.a_2;

/**
 * Each get() asks favoritepresenterProvider for a MovieListPresenter and passes it through the
 * module's provideFavoritePresenter.
 */
public final class MovieListPresenterModule_ProvideFavoritePresenterFactory
        implements c_2<MovieListContract.Presenter> {
  private final MovieListPresenterModule module;

  private final a_2<MovieListPresenter> favoritepresenterProvider;

  public MovieListPresenterModule_ProvideFavoritePresenterFactory(
      MovieListPresenterModule module,
      a_2<MovieListPresenter> favoritepresenterProvider) {
    this.module = module;
    this.favoritepresenterProvider = favoritepresenterProvider;
  }

  @Override
  public MovieListContract.Presenter get() {
    return provideInstance(module, favoritepresenterProvider);
  }

  public static MovieListPresenterModule_ProvideFavoritePresenterFactory create(
      MovieListPresenterModule module,
      a_2<MovieListPresenter> favoritepresenterProvider) {
    return new MovieListPresenterModule_ProvideFavoritePresenterFactory(module, favoritepresenterProvider);
  }

  /**
   * Static path used by get(). It takes the module and provider explicitly, so it can also be
   * called without a factory instance.
   */
  public static MovieListContract.Presenter provideInstance(
      MovieListPresenterModule module,
      a_2<MovieListPresenter> favoritepresenterProvider) {
    return proxyProvideFavoritePresenter(module, favoritepresenterProvider.get());
  }

  public static MovieListContract.Presenter proxyProvideFavoritePresenter(
      MovieListPresenterModule instance,
      MovieListPresenter favoritepresenter) {
    // The message marks provideFavoritePresenter as a method that must not return null.
    return f_2.c(
        instance.provideFavoritePresenter(favoritepresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
