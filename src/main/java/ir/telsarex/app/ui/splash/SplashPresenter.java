/*
 * Loads the user for a Firebase token, stores it in preferences and tells the attached view. The
 * constructor sets only the API; the preferences field is filled afterwards by member injection,
 * and attachView must have run before a user arrives, since onNext calls the view directly.
 */
package ir.telsarex.app.ui.splash;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.UserModel;

public class SplashPresenter implements BasePresenter {
    final ApiService2 userRepository;
    @Inject
    AppPreferences dataManager;
    SplashView view;

    public SplashPresenter(ApiService2 userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public void unsubscribe() {

    }
    public void attachView(SplashView view) {
        this.view = view;

    }

    @Override
    public void onViewAttached(Object view) {
        // Any view that is not a SplashView fails here with a ClassCastException.
        attachView((SplashView) view);
    }

    public void fetchUser(String fbtoken) {
        // Each emitted user overwrites the stored model and its invite code before the view is
        // notified, so the view can read both from preferences.
        userRepository.getUser(fbtoken).subscribeWith(new DisposableObserver<UserModel>() {
            @Override
            public void onNext(UserModel userModel) {
                dataManager.setUserModel(userModel);
                dataManager.setInviteCode(userModel.getInvite_code());
                view.onUserLoaded();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


}
