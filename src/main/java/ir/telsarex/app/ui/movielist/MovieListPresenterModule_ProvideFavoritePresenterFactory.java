package ir.telsarex.app.ui.movielist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks favoritepresenterProvider for a MovieListPresenter and passes it through the
 * module's provideFavoritePresenter.
 */
public final class MovieListPresenterModule_ProvideFavoritePresenterFactory
        implements Factory<MovieListContract.Presenter> {
  private final MovieListPresenterModule module;

  private final Provider<MovieListPresenter> favoritepresenterProvider;

  public MovieListPresenterModule_ProvideFavoritePresenterFactory(
      MovieListPresenterModule module,
      Provider<MovieListPresenter> favoritepresenterProvider) {
    this.module = module;
    this.favoritepresenterProvider = favoritepresenterProvider;
  }

  @Override
  public MovieListContract.Presenter get() {
    return provideInstance(module, favoritepresenterProvider);
  }

  public static MovieListPresenterModule_ProvideFavoritePresenterFactory create(
      MovieListPresenterModule module,
      Provider<MovieListPresenter> favoritepresenterProvider) {
    return new MovieListPresenterModule_ProvideFavoritePresenterFactory(module, favoritepresenterProvider);
  }

  /**
   * Static path used by get(). It takes the module and provider explicitly, so it can also be
   * called without a factory instance.
   */
  public static MovieListContract.Presenter provideInstance(
      MovieListPresenterModule module,
      Provider<MovieListPresenter> favoritepresenterProvider) {
    return proxyProvideFavoritePresenter(module, favoritepresenterProvider.get());
  }

  public static MovieListContract.Presenter proxyProvideFavoritePresenter(
      MovieListPresenterModule instance,
      MovieListPresenter favoritepresenter) {
    // The message marks provideFavoritePresenter as a method that must not return null.
    return Preconditions.checkNotNull(
        instance.provideFavoritePresenter(favoritepresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
