/*
 * Declares the registration actions the view can request: sending a verification code, registering
 * with that code, and Google login.
 */
package ir.telsarex.app.ui.register;

import ir.telsarex.app.core.base.BasePresenter;

public interface RegisterPresenter extends BasePresenter<RegisterView>
  {
  void requestVerificationCode(String mobile);

  void register(String mobile, String verifyCode, String fcmToken, String invite_code);


  void loginWithGoogleToken(String token, String fcmToken);


  }
