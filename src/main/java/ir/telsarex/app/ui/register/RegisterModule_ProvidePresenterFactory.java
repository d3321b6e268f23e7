package ir.telsarex.app.ui.register;

import d.b.c_2;
import d.b.f_2;

public final class RegisterModule_ProvidePresenterFactory implements c_2<RegisterPresenter>
  {
  /**
   * Returns the injected presenter itself after the null check; the module method's return value
   * is not used.
   */
  public static RegisterPresenter proxyProvidePresenter(RegisterModule instance, RegisterPresenterImpl presenter)
    {
    instance.providePresenter(presenter);
    f_2.c(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
    }
  }
