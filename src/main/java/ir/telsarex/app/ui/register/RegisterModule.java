/*
 * Binds the RegisterPresenter interface to RegisterPresenterImpl by returning the supplied
 * implementation unchanged.
 */
package ir.telsarex.app.ui.register;

public class RegisterModule
  {
  public RegisterPresenter providePresenter(RegisterPresenterImpl presenter)
    {
    return presenter;
    }

  }
