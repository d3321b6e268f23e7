/*
 * Sends the edited profile to the repository and reflects the outcome in the attached view.
 * onViewAttached must run before onClickButton, which shows loading, subscribes to
 * repository.updateProfile and, on a result, stores the returned UserModel in preferences before
 * hiding loading and showing a toast. preferences is filled by member injection after
 * construction.
 */
package ir.telsarex.app.ui.myprofile;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.api.AppRepository;
import ir.telsarex.app.pojo.UserModel;

public class MyProfilePresenter implements MyProfileContract.Presenter {

    /**
     * Set only by onViewAttached; null before that.
     */
    MyProfileContract.View viewLayer;

    AppRepository repository;
    CompositeDisposable compositeDisposable ;
    Disposable disposable;

    AppPreferences preferences;


    public MyProfilePresenter(AppRepository repository) {
        this.repository = repository;
    }


    /**
     * Listener methods called from views
     */


    @Override
    public void onClickButton(MyProfileModel model) {

        viewLayer.showLoading(true);

        Observable<UserModel> profileObservable = repository.updateProfile(model);
        // subscribeWith returns the observer passed in, which is then kept in disposable.
        DisposableObserver<UserModel> subscriber = profileObservable.subscribeWith(new DisposableObserver<UserModel>() {
            @Override
            public void onNext(UserModel baseModel) {

                preferences.setUserModel(baseModel);
                viewLayer.showLoading(false);
                viewLayer.showToast("ثبت اطلاعات با موفقیت انجام شد");
            }

            // A failure hides the loading state and tells the user.
            @Override
            public void onError(Throwable e) {
                viewLayer.showLoading(false);
                viewLayer.showToast("خطایی رخ داده است");
            }

            @Override
            public void onComplete() {

            }
        });
        // Each click replaces this reference, so disposable holds only the latest request.
        disposable = subscriber;
    }


    @Override
    public void unsubscribe() {
    }

    @Override
    public void onViewAttached(MyProfileContract.View viewLayer) {
        this.viewLayer = viewLayer;
    }
}
