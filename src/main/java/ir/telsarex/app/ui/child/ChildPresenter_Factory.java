/*
 * Builds ChildPresenter objects for Dagger. Each get() takes a ChildRepository from the provider
 * and constructs a new presenter with it, so nothing is cached here.
 */
package ir.telsarex.app.ui.child;

import dagger.internal.Factory;

import javax.inject.Provider;

import ir.telsarex.app.api.ChildRepository;

public final class ChildPresenter_Factory implements Factory<ChildPresenter> {
  private final Provider<ChildRepository> repositoryProvider;

  public ChildPresenter_Factory(Provider<ChildRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChildPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static ChildPresenter provideInstance(Provider<ChildRepository> repositoryProvider) {
    return new ChildPresenter(repositoryProvider.get());
  }

  public static ChildPresenter_Factory create(Provider<ChildRepository> repositoryProvider) {
    return new ChildPresenter_Factory(repositoryProvider);
  }

  /** Proxies {@link ChildPresenter#ChildPresenter(ChildRepository)}. */
  public static ChildPresenter newChildPresenter(ChildRepository repository) {
    return new ChildPresenter(repository);
  }
}
