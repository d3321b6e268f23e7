/*
 * Runs the registration requests through ApiService2 as RxJava observables and reports outcomes to
 * the attached RegisterView. onViewAttached must come before any request, since each touches view
 * at once, and preferences must be injected before a success arrives. Register and Google login
 * share one chain. onNext hands the Register result to the view and stores the mobile. onComplete
 * then fetches the user profile, saves it with its invite code, and opens the intro screen when
 * the name is null, otherwise the main screen.
 */
package ir.telsarex.app.ui.register;

import android.annotation.SuppressLint;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.pojo.Register;
import ir.telsarex.app.pojo.UserModel;

public class RegisterPresenterImpl implements RegisterPresenter
  {
  private RegisterView view;
  private final ApiService2 dataManager;
  AppPreferences preferences;
  /**
   * Holds only the latest subscription and is overwritten by each request; disposables collects
   * every top-level one.
   */
  Disposable disposable = null;
  private CompositeDisposable disposables = new CompositeDisposable();

  public RegisterPresenterImpl(ApiService2 dataManager)
    {

    this.dataManager = dataManager;
    }

  @Override
  public void requestVerificationCode(String mobile)
    {
    view.showLoading(true);
    disposable = dataManager.sendVerificationCode(mobile).subscribeWith(new DisposableObserver<Boolean>()
      {
      @SuppressLint("CheckResult")
      @Override
      public void onComplete()
        {
        // The Boolean from onNext is ignored: any normal completion reveals the code input.
        view.showCodeInput();
        view.showLoading(false);
        }

      @Override
      public void onError(Throwable e)
        {
        // Shows the exception's own message, whereas register failures get a fixed text.
        view.showError(e.getMessage());
        view.showLoading(false);
        }


      @Override
      public void onNext(Boolean result)
        {
        }
      });
    disposables.add(disposable);
    }

  @Override
  public void onViewAttached(RegisterView view)
    {
    this.view = view;
    }

  @Override
  public void register(final String mobile, String verifyCode, final String fcmToken, String invite_code)
    {
    view.showLoading(true);
    Observable<Register> observable = dataManager.register(mobile, verifyCode, fcmToken, invite_code);

    disposable = observable.subscribeWith(new DisposableObserver<Register>()
      {

      @Override
      public void onNext(Register register)
        {
        view.onRegisterSuccess(register);
        // Runs after the view's onRegisterSuccess, so this rewrites the stored mobile with the
        // value passed to register.
        preferences.setMobile(mobile);


        }


      @SuppressLint("CheckResult")
      @Override
      public void onComplete()
        {
        // The profile request starts only after the register stream completes without error; the
        // CheckResult suppression silences the lint warning about the unused subscription result.
        dataManager.getUserProfile(fcmToken).subscribeWith(new DisposableObserver<UserModel>()
          {
          @Override
          public void onNext(UserModel userModel)
            {
            preferences.setUserModel(userModel);
            preferences.setInviteCode(userModel.getInvite_code());

            if (userModel.getName() == null)
              view.openNextScreen(true);
            else
              view.openNextScreen(false);

            }

          @Override
          public void onError(Throwable e)
            {
            // A failed profile fetch only hides loading: no message is shown and no screen opens.
            view.showLoading(false);
            }

          @Override
          public void onComplete()
            {
            view.showLoading(false);
            }
          });
        }

      @Override
      public void onError(Throwable e)
        {

        // Every register failure shows the same fixed text, whatever the cause in e.
        view.showError("کد نامعتبر");
        view.showLoading(false);
        }


      });
    disposables.add(disposable);
    }

  @Override
  public void unsubscribe()
    {

    }

  @Override
  public void loginWithGoogleToken(String token, final String fcmToken)
    {

    // The FCM token is not sent with the Google login, only with the follow-up profile request,
    // and loading is not started here because the activity shows the dialog first.
    Observable<Register> observable = dataManager.loginWithGoogle(token);

    disposable = observable.subscribeWith(new DisposableObserver<Register>()
      {

      @Override
      public void onNext(Register register)
        {
        view.onRegisterSuccess(register);
        // Stores "0" as the mobile, overwriting what the activity's onRegisterSuccess just saved
        // from edtMobile.
        preferences.setMobile("0");



        }


      @SuppressLint("CheckResult")
      @Override
      public void onComplete()
        {

          dataManager.getUserProfile(fcmToken).subscribeWith(new DisposableObserver<UserModel>()
            {
            @Override
            public void onNext(UserModel userModel)
              {
              preferences.setUserModel(userModel);
              preferences.setInviteCode(userModel.getInvite_code());

              if (userModel.getName() == null)
                view.openNextScreen(true);
              else
                view.openNextScreen(false);

              }

            @Override
            public void onError(Throwable e)
              {
              view.showLoading(false);
              }

            @Override
            public void onComplete()
              {
              view.showLoading(false);
              }
            });
        }

      @Override
      public void onError(Throwable e)
        {

        view.showError("کد نامعتبر");
        view.showLoading(false);
        }


      });
    disposables.add(disposable);

    }
  }
