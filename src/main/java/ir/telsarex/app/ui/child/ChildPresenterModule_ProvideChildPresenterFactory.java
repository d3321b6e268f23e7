/*
 * Supplies ChildContract.Presenter through ChildPresenterModule. get() asks the ChildPresenter
 * provider for an instance and passes it to the module's provideChildPresenter. The result is
 * checked for null, and a null return throws a NullPointerException with the message below.
 * Nothing is cached here, so each get() repeats the whole chain.
 */
package ir.telsarex.app.ui.child;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildPresenterModule_ProvideChildPresenterFactory implements Factory<ChildContract.Presenter> {
  private final ChildPresenterModule module;

  private final Provider<ChildPresenter> presenterProvider;

  public ChildPresenterModule_ProvideChildPresenterFactory(
      ChildPresenterModule module, Provider<ChildPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChildContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * Static form of get(), usable without a factory instance when the module and provider are
   * already at hand.
   */
  public static ChildContract.Presenter provideInstance(
      ChildPresenterModule module, Provider<ChildPresenter> presenterProvider) {
    return proxyProvideChildPresenter(module, presenterProvider.get());
  }

  public static ChildPresenterModule_ProvideChildPresenterFactory create(
      ChildPresenterModule module, Provider<ChildPresenter> presenterProvider) {
    return new ChildPresenterModule_ProvideChildPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ChildPresenterModule#provideChildPresenter(ChildPresenter)}. */
  public static ChildContract.Presenter proxyProvideChildPresenter(
      ChildPresenterModule instance, ChildPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideChildPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
