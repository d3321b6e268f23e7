/*
 * Fetches the service list, the user's active packages and a package's status, and passes each
 * result to the attached NokoServiceView. Every subscription goes into one CompositeDisposable, so
 * unsubscribe cancels all pending work at once. purchaseService asks for a package's status; if
 * that fails, fetchTokenAndPurchase gets a new VIP token, stores it and calls purchaseService
 * again. A failed token request clears the stored token and ends the chain. attachView must be
 * called before any load, because every callback uses the view.
 */
package ir.telsarex.app.ui.nokoservices;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.api.AppRepository;
import ir.telsarex.app.api.ContentRepository;
import ir.telsarex.app.api.InboxRepository;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.interactors.exceptions.GeneralApiException;
import ir.telsarex.app.pojo.ActivePackage;
import ir.telsarex.app.pojo.NokoServices;
import ir.telsarex.app.pojo.Status;
import ir.telsarex.app.pojo.VipToken;

import java.util.List;

import javax.inject.Inject;

public class NokoServicePresenter implements BasePresenter {
    /**
     * Set by field injection, not by the constructor, and used only by fetchTokenAndPurchase.
     */
    @Inject
    AppPreferences dataManager;
    /**
     * Holds the most recent observer; each request overwrites it.
     */
    Disposable disposable = null;
    private NokoServiceView view;
    private final ApiService2 apiService;
    private final AppRepository conversationApi;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public NokoServicePresenter(ContentRepository component, ApiService2 apiService, InboxRepository inboxRepository, AppRepository conversationApi) {
        this.apiService = apiService;
        this.conversationApi = conversationApi;
    }

    public void loadActivePackages() {
        Observable<List<ActivePackage>> observable = apiService.getActivePackages();
        DisposableObserver<List<ActivePackage>> observer = new DisposableObserver<List<ActivePackage>>() {

            @Override
            public void onNext(List<ActivePackage> activePackages) {
                view.onActivePackagesLoaded(activePackages);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        // No scheduler is chosen here, so the thread on which onNext calls the view depends on the
        // observable returned by apiService.
        observable.subscribeWith(observer);
        compositeDisposable.add(disposable = observer);
    }

    public void loadServices() {
        Observable<List<NokoServices>> observable = apiService.getServices();
        DisposableObserver<List<NokoServices>> observer = new DisposableObserver<List<NokoServices>>() {

            @Override
            public void onNext(List<NokoServices> nokoServices) {
                view.onServicesLoaded(nokoServices);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        observable.subscribeWith(observer);
        compositeDisposable.add(disposable = observer);
    }

    public void purchaseService(final int packageId) {
        view.showLoading(true);
        Observable<Status> observable = conversationApi.getPackageStatus(packageId);
        DisposableObserver<Status> observer = new DisposableObserver<Status>() {
            @Override
            public void onNext(Status status) {
                view.onStatusLoaded(status);
                view.showLoading(false);
            }

            @Override
            public void onError(Throwable e) {
                // Any error, not only a token problem, leads to a token refresh and a retry with
                // the same packageId.
                view.showLoading(false);
                fetchTokenAndPurchase(packageId);
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeWith(observer);
        compositeDisposable.add(disposable = observer);
    }

    public void fetchTokenAndPurchase(final int packageId) {
        view.showLoading(true);
        Observable<VipToken> observable = apiService.getVipToken();
        DisposableObserver<VipToken> observer = new DisposableObserver<VipToken>() {
            @Override
            public void onNext(VipToken vipToken) {
                // The new token is stored before the retry is started.
                dataManager.setVipToken(vipToken);
                // Starts a new status request. If that fails too, another token fetch follows, so
                // the two methods alternate until a status arrives or the token request fails.
                purchaseService(packageId);
            }

            @Override
            public void onError(Throwable e) {
                view.showLoading(false);
                // A failure clears the stored token, and only a GeneralApiException is reported to
                // the view; other errors just hide the loading dialog.
                dataManager.clearVipToken();
                if (e instanceof GeneralApiException) {
                    view.onGeneralError();
                }
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeWith(observer);
        compositeDisposable.add(disposable = observer);
    }

    @Override
    public void unsubscribe() {
        // clear disposes every tracked observer but leaves the container usable, so new requests
        // can be added afterwards.
        compositeDisposable.clear();
    }

    @Override
    public void onViewAttached(Object view) {
        // The cast is unchecked, so an object that does not implement NokoServiceView throws
        // ClassCastException.
        this.attachView((NokoServiceView) view);
    }

    public void attachView(NokoServiceView view) {
        this.view = view;
    }
}
