/*
 * Callbacks the presenter uses to drive the screen: loading state, errors, showing the code input,
 * storing a successful registration and choosing the intro or main screen.
 */
package ir.telsarex.app.ui.register;

import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.Register;

public interface RegisterView extends BaseView<BasePresenter>
  {

  void showError(String error);

  void showLoading(boolean status);

  void showCodeInput();

  void openNextScreen(boolean intro);

  void onRegisterSuccess(Register register);


  }
