/*
 * Supplies a RegisterPresenter by fetching a RegisterPresenterImpl from its provider and passing
 * it through the module's providePresenter method.
 */
package ir.telsarex.app.ui.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvidePresenterFactory implements Factory<RegisterPresenter>
  {
  private final RegisterModule module;
  private final Provider<RegisterPresenterImpl> presenterProvider;

  public RegisterModule_ProvidePresenterFactory(RegisterModule module, Provider<RegisterPresenterImpl> presenterProvider)
    {
    this.module = module;
    this.presenterProvider = presenterProvider;
    }

  @Override
  public RegisterPresenter get()
    {
    return proxyProvidePresenter(module, presenterProvider.get());
    }

  public static RegisterPresenter proxyProvidePresenter(RegisterModule instance, RegisterPresenterImpl presenter)
    {
    // The module method's return value is dropped and its argument returned instead, which is the
    // same object because providePresenter returns its parameter; checkNotNull throws
    // NullPointerException with the given message on null.
    instance.providePresenter(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
    }
  }
