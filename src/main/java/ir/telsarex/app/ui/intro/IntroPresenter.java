/*
 * Fetches provinces and cities from ApiService2 and submits a registration, reporting each result
 * to the attached IntroView. The view must be set, through setView or onViewAttached, before any
 * load or submit, since every callback calls it. Each request stores its subscription in
 * disposable, replacing the previous one; only the province subscription also goes into
 * compositeDisposable.
 */
package ir.telsarex.app.ui.intro;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.City;
import ir.telsarex.app.pojo.Province;
import ir.telsarex.app.pojo.UserModel;

import java.util.List;

public class IntroPresenter implements BasePresenter {

    private IntroView view;
    private Disposable disposable = null;
    private ApiService2 repository;
    private CompositeDisposable compositeDisposable;


    public IntroPresenter(ApiService2 repository) {
        this.repository = repository;
        compositeDisposable = new CompositeDisposable();
    }

    public void setView(IntroView view) {
        this.view = view;
    }

    @Override
    public void onViewAttached(Object view) {
        // The cast means an object that is not an IntroView fails here with ClassCastException.
        setView((IntroView) view);
    }

    @Override
    public void unsubscribe() {

    }


    public void loadProvinces() {

            disposable = repository.getProvinces()
                    .subscribeWith(new DisposableObserver<List<Province>>() {
                        @Override
                        public void onNext(List<Province> provinces) {
                            // Each emitted list is passed on unchanged, and the activity rebuilds
                            // the spinner adapter from it.
                            view.showProvinces(provinces);
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure shows the same generic toast; the Throwable itself is
                            // not passed on.
                            view.showToast("خطایی رخ داده است");
                        }
                    });
            compositeDisposable.add(disposable);

    }

    public void loadCities(int provinceId) {


        disposable = repository.getCities(provinceId)
                .subscribeWith(new DisposableObserver<List<City>>() {
                    @Override
                    public void onNext(List<City> cities) {
                        view.showCities(cities);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast("خطایی رخ داده است");
                    }
                });

    }

    /**
     * cityId is the id looked up from the city spinner's position, not the position itself.
     */
    public void submitUser(String name, String gender, String marriageStatus, String birthDate, int cityId) {

        // The loading dialog is shown before the request and hidden in onNext or onError.
        view.showLoading(true);

        disposable = repository.registerUser(name, gender, marriageStatus, birthDate, cityId)
                .subscribeWith(new DisposableObserver<UserModel>() {
                    @Override
                    public void onNext(UserModel userModel) {
                        // In IntroActivity this stores the user, starts MainActivity and finishes
                        // the screen; the dialog is dismissed afterwards.
                        view.onRegistrationSuccess(userModel);
                        view.showLoading(false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoading(false);
                        view.showToast("خطایی رخ داده است");
                    }
                });
    }
}
