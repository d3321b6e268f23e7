/*
 * Supplies PlayerPresenter to Dagger. On each get it takes a PlayerPresenterImpl from its provider
 * and passes it through PlayerModule.providePresenter. A null result from the module is rejected
 * with a NullPointerException carrying the given message.
 */
package ir.telsarex.app.ui.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidePresenterFactory implements Factory<PlayerPresenter> {
  private final PlayerModule module;

  private final Provider<PlayerPresenterImpl> presenterImplProvider;

  public PlayerModule_ProvidePresenterFactory(PlayerModule module,
      Provider<PlayerPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public PlayerPresenter get() {
    return providePresenter(module, presenterImplProvider.get());
  }

  public static PlayerPresenter providePresenter(PlayerModule instance,
      PlayerPresenterImpl presenterImpl) {
    return Preconditions.checkNotNull(instance.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

}
