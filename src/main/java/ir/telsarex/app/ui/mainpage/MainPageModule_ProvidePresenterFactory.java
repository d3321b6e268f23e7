/*
 * Supplies a MainPresenter by taking a MainPagePresenter from its provider on each get call and
 * passing it through the module, rejecting a null result.
 */
package ir.telsarex.app.ui.mainpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainPageModule_ProvidePresenterFactory implements Factory<MainPresenter> {
  private final MainPageModule module;

  private final Provider<MainPagePresenter> presenterProvider;

  public MainPageModule_ProvidePresenterFactory(MainPageModule module,
      Provider<MainPagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static MainPresenter providePresenter(MainPageModule instance, MainPagePresenter presenter) {
    // checkNotNull throws NullPointerException with this message if providePresenter returns null;
    // otherwise the same object is returned.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
