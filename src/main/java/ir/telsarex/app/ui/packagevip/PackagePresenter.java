/*
 * Loads the packages for a service from ApiService2 and passes each emitted list to the attached
 * PackageView. attachView, or onViewAttached, must run before loadPackages, because onNext uses
 * view directly. Each subscription is kept in compositeDisposable.
 */
package ir.telsarex.app.ui.packagevip;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.NokoPackage;

import java.util.List;

public class PackagePresenter implements BasePresenter {
    private CompositeDisposable compositeDisposable;
    Disposable disposable = null;
    private ApiService2 repository;
    private PackageView view;

    public PackagePresenter(ApiService2 repository) {
        this.repository = repository;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void loadPackages(int serviceId) {
        Observable<List<NokoPackage>> observable = this.repository.getPackages(serviceId);
        // onNext forwards the whole list unchanged. onError and onComplete take no action.
        DisposableObserver observer = new DisposableObserver<List<NokoPackage>>() {
            @Override
            public void onNext(List<NokoPackage> value) {
                PackagePresenter.this.view.showPackages(value);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        // No schedulers are set here, so onNext runs on whatever thread the Observable from
        // getPackages emits on.
        observable.subscribe(observer);
        // Only the latest subscription is kept in disposable. The composite collects every one
        // made by repeated calls.
        this.disposable = observer;
        this.compositeDisposable.add(this.disposable);
    }

    @Override
    public void unsubscribe() {
    }

    public void attachView(PackageView view) {
        this.view = view;
    }

    /**
     * The cast throws ClassCastException if the object passed in is not a PackageView.
     */
    @Override
    public void onViewAttached(Object view) {
        attachView((PackageView) view);
    }
}
