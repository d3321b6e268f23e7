/*
 * Runs the profile screen's requests and hands the results to the attached UserProfileView. Each
 * request method subscribes a DisposableObserver to an Observable from ApiService2,
 * ChildRepository or ImageUploader. onNext forwards the value to a view callback, and the latest
 * observer is kept in disposable. onViewAttached must be called before any request, since every
 * callback reads view.
 */
package ir.telsarex.app.ui.userprofile;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import okhttp3.ResponseBody;

import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.api.ChildRepository;
import ir.telsarex.app.api.ImageUploader;
import ir.telsarex.app.interactors.exceptions.GeneralApiException;
import ir.telsarex.app.pojo.City;
import ir.telsarex.app.pojo.Province;
import ir.telsarex.app.pojo.UserModel;

import java.util.List;

import retrofit2.HttpException;

public class UserPresenter implements UserProfilePresenter {
    private UserProfileView view;
    private final ImageUploader api;
    private final ChildRepository repository;
    /**
     * loadCities, uploadImage and updateProfile add their observers here.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Each request overwrites this, so it holds only the most recent observer.
     */
    Disposable disposable = null;

    ApiService2 useCase;

    public UserPresenter(ChildRepository repository, ApiService2 useCase,
                         ImageUploader api) {
        this.compositeDisposable = new CompositeDisposable();
        this.api = api;
        this.repository = repository;
        this.useCase = useCase;
    }

    @Override
    public void onViewAttached(UserProfileView view) {
        this.view = view;
    }

    /**
     * Errors are dropped here, so the province spinner keeps its previous contents.
     */
    @Override
    public void loadProvinces(){
        Observable<List<Province>> provincesObservable = useCase.getProvinces();
        DisposableObserver<List<Province>> observer = new DisposableObserver<List<Province>>() {
            @Override
            public void onNext(List<Province> value) {
                view.showProvinces(value);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        provincesObservable.subscribeWith(observer);
        disposable = observer;
    }

    /**
     * Called on every province selection. Each emitted list replaces the city spinner through
     * showCities, and errors are ignored.
     */
    @Override
    public void loadCities(int provinceId){
        Observable<List<City>> citiesObservable = useCase.getCities(provinceId);
        DisposableObserver<List<City>> observer = new DisposableObserver<List<City>>() {
            @Override
            public void onNext(List<City> value) {
                view.showCities(value);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        citiesObservable.subscribeWith(observer);
        disposable = observer;
        compositeDisposable.add(disposable);
    }

    /**
     * Progress values from the uploader's emitter are ignored. Each upload response goes to
     * onProfileResponse, and any failure shows one fixed error message.
     */
    @Override
    public void uploadImage(String imgPath) {
        Observable<ResponseBody> profileObservable = api.uploadImage(imgPath, new Emitter<Double>() {
            @Override
            public void onNext(Double aDouble) {

            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onComplete() {

            }
        });

        DisposableObserver<ResponseBody> observer = new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody value) {
                view.onProfileResponse(value);
            }

            @Override
            public void onError(Throwable e) {
                view.showError("خطایی رخ داده است");
            }

            @Override
            public void onComplete() {

            }
        };
        profileObservable.subscribeWith(observer);
        disposable = observer;
        compositeDisposable.add(disposable);
    }

    /**
     * Errors are turned into one message. An HTTP failure shows its status, so a 404 becomes
     * StatusCode: 404; a GeneralApiException shows its message field; anything else shows
     * getMessage().
     */
    @Override
    public void updateProfile(String name, String gender, String marriageStatus, String birthday, int cityId) {
        Observable<UserModel> profileObservable = repository.updateUser(name, gender, marriageStatus, birthday, cityId);
        DisposableObserver<UserModel> observer = new DisposableObserver<UserModel>() {
            @Override
            public void onNext(UserModel value) {
                view.onProfileUpdated(value);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException){
                    view.showError("StatusCode: " + ((HttpException) e).code());
                } else if (e instanceof GeneralApiException) {
                    view.showError(((GeneralApiException) e).message);
                } else {
                    view.showError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        };
        profileObservable.subscribeWith(observer);
        disposable = observer;
        compositeDisposable.add(disposable);
    }

    @Override
    public void unsubscribe() {

    }
}
