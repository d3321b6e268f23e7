package ir.telsarex.app.ui.userprofile;

import e.a.g_2;

import h.d0;

import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.api.ChildRepository;
import ir.telsarex.app.api.ImageUploader;
import ir.telsarex.app.interactors.exceptions.GeneralApiException;
import ir.telsarex.app.pojo.City;
import ir.telsarex.app.pojo.Province;
import ir.telsarex.app.pojo.UserModel;

import java.util.List;

import retrofit2.HttpException;

/**
 * Runs the profile requests and forwards results to the attached view. Callbacks use view without
 * a null check, so onViewAttached must be called first.
 */
public class UserPresenter implements UserProfilePresenter {
    private UserProfileView view;
    private final ImageUploader api;
    private final ChildRepository repository;
    private e.a.n.a_2 compositeDisposable;

    /**
     * Holds only the most recent subscription, since every request overwrites it.
     */
    e.a.n.b_2 disposable = null;

    ApiService2 useCase;

    public UserPresenter(ChildRepository repository, ApiService2 useCase,
                         ImageUploader api) {
        this.compositeDisposable = new e.a.n.a_2();
        this.api = api;
        this.repository = repository;
        this.useCase = useCase;
    }

    @Override
    public void onViewAttached(UserProfileView view) {
        this.view = view;
    }

    /**
     * Failures are ignored, so the province spinner keeps what it shows. Unlike the other
     * requests, this subscription is not added to compositeDisposable.
     */
    @Override
    public void loadProvinces(){
        g_2<List<Province>> provincesFlowable = useCase.getProvinces();
        e.a.q.a_2<List<Province>> observable = new e.a.q.a_2<List<Province>>() {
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
        provincesFlowable.o(observable);
        disposable = (e.a.n.b_2) observable;
    }

    /**
     * Called on every province selection. Errors leave the city spinner unchanged.
     */
    @Override
    public void loadCities(int provinceId){
        g_2<List<City>> citiesFlowable = useCase.getCities(provinceId);
        e.a.q.a_2<List<City>> observable = new e.a.q.a_2<List<City>>() {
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
        citiesFlowable.o(observable);
        disposable = (e.a.n.b_2) observable;
        compositeDisposable.b(disposable);
    }

    /**
     * Upload progress values are ignored. Only the final body reaches onProfileResponse.
     */
    @Override
    public void uploadImage(String imgPath) {
        g_2<d0> profileFlowable = api.uploadImage(imgPath, new e.a.e_2<Double>() {
            @Override
            public void onNext(Double aDouble) {

            }
        });

        e.a.q.a_2<d0> observable = new e.a.q.a_2<d0>() {
            @Override
            public void onNext(d0 value) {
                view.onProfileResponse(value);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        profileFlowable.o(observable);
        disposable = (e.a.n.b_2) observable;
        compositeDisposable.b(disposable);
    }

    @Override
    public void updateProfile(String name, String gender, String marriageStatus, String birthday, int cityId) {
        g_2<UserModel> profileFlowable = repository.updateUser(name, gender, marriageStatus, birthday, cityId);
        e.a.q.a_2<UserModel> observable = new e.a.q.a_2<UserModel>() {
            @Override
            public void onNext(UserModel value) {
                view.onProfileUpdated(value);
            }

            // Turns a failure into a message. HTTP errors give "StatusCode: " plus the code,
            // GeneralApiException gives its own message, and anything else gives getMessage(),
            // which may be null.
            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException){
                    view.showError("StatusCode: " + ((HttpException) e).a());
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
        profileFlowable.o(observable);
        disposable = (e.a.n.b_2) observable;
        compositeDisposable.b(disposable);
    }

    @Override
    public void unsubscribe() {

    }
}
