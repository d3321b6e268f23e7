package ir.telsarex.app.ui.movielist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks presenterProvider for a MovieListPresenter and passes it through the
 * module's providePresenter.
 */
public final class MovieListPresenterModule_ProvidePresenterFactory
        implements Factory<MovieListContract.Presenter> {
  private final MovieListPresenterModule module;

  private final Provider<MovieListPresenter> presenterProvider;

  public MovieListPresenterModule_ProvidePresenterFactory(
      MovieListPresenterModule module,
      Provider<MovieListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MovieListContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static MovieListPresenterModule_ProvidePresenterFactory create(
      MovieListPresenterModule module,
      Provider<MovieListPresenter> presenterProvider) {
    return new MovieListPresenterModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Static path used by get(). It takes the module and provider explicitly, so it can also be
   * called without a factory instance.
   */
  public static MovieListContract.Presenter provideInstance(
      MovieListPresenterModule module,
      Provider<MovieListPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static MovieListContract.Presenter proxyProvidePresenter(
      MovieListPresenterModule instance,
      MovieListPresenter presenter) {
    // The message marks providePresenter as a method that must not return null.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
