package ir.telsarex.app.ui.child;

import dagger.internal.Factory;

import javax.inject.Provider;

import ir.telsarex.app.api.ChildRepository;

/**
 * Builds a ChildPresenter from the repository provider.
 */
public final class ChildPresenter_Factory implements Factory<ChildPresenter> {
  private final Provider<ChildRepository> childIntractorProvider;

  public ChildPresenter_Factory(Provider<ChildRepository> childIntractorProvider) {
    this.childIntractorProvider = childIntractorProvider;
  }

  @Override
  public ChildPresenter get() {
    // Returns a new presenter on every call. Sharing depends only on a scope applied around this
    // factory.
    return provideInstance(childIntractorProvider);
  }

  public static ChildPresenter provideInstance(Provider<ChildRepository> childIntractorProvider) {
    return new ChildPresenter(childIntractorProvider.get());
  }

  public static ChildPresenter_Factory create(Provider<ChildRepository> childIntractorProvider) {
    return new ChildPresenter_Factory(childIntractorProvider);
  }

  /** Proxies {@link ChildPresenter#ChildPresenter(ChildRepository)}. */
  public static ChildPresenter newChildPresenter(ChildRepository childIntractor) {
    // Same construction for callers that already hold a repository.
    return new ChildPresenter(childIntractor);
  }
}
