/*
 * Runs the child screen's repository calls and forwards their results to the attached view. Each
 * call builds an RxJava DisposableObserver, subscribes it to the repository's Observable and adds
 * it to the composite, so all of them can be disposed together. onViewAttached must run before any
 * result arrives, because every observer calls viewLayer directly. No scheduler is applied here,
 * so the view methods run on whatever thread the repository's Observable emits on.
 */
package ir.telsarex.app.ui.child;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.ChildRepository;
import ir.telsarex.app.interactors.exceptions.GeneralApiException;
import ir.telsarex.app.pojo.Child;

import java.util.List;

import retrofit2.HttpException;

public class ChildPresenter implements ChildContract.Presenter {

    /**
     * Set only by onViewAttached, and the target of every observer callback below.
     */
    ChildContract.View viewLayer;
    ChildRepository repository;
    CompositeDisposable compositeDisposable ;

    /**
     * Holds only the most recent observer; the composite keeps all of them.
     */
    Disposable disposable ;

    public ChildPresenter(ChildRepository repository) {

        this.repository = repository;
        compositeDisposable = new CompositeDisposable();

    }

    @Override
    public void onViewAttached(ChildContract.View view) {
        this.viewLayer = view;
    }

    @Override
    public void onClickAddDetail(ChildDetailModel detailModel) {
        Observable<Child> observable = repository.updateChild(detailModel);
        DisposableObserver<Child> disposableObserver = new DisposableObserver<Child>() {
            @Override
            public void onNext(Child child) {
               viewLayer.updateSuccess(child);
            }

            @Override
            public void onError(Throwable e) {
                // Here only GeneralApiException errors reach the view; any other error ends the
                // call with no view update.
                if(e instanceof GeneralApiException){
                    viewLayer.showError(((GeneralApiException) e).message);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribe(disposableObserver);
        disposable = disposableObserver;
        compositeDisposable.add(disposable);
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void onLoadChild(int userId) {
        Observable<List<Child>> observable = repository.getChildren(userId);
        DisposableObserver<List<Child>> disposableObserver = new DisposableObserver<List<Child>>() {
            @Override
            public void onNext(List<Child> children) {
                viewLayer.loadingUserData(children);

            }

            @Override
            public void onError(Throwable e) {
                // Errors become a message in three cases. An HTTP failure becomes its status code,
                // so a 404 response gives "StatusCode: 404". An API exception passes its own
                // message, and anything else passes getMessage(), which may be null.
                if (e instanceof HttpException) {
                    viewLayer.showError("StatusCode: "+((HttpException) e).code());
                }else if(e instanceof GeneralApiException){
                    viewLayer.showError(((GeneralApiException)e).message);

                }else{
                    viewLayer.showError(e.getMessage());

                }
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribe(disposableObserver);
        disposable = disposableObserver;
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDeleteClick(Child child , final int position) {
        Observable<Boolean> observable = repository.removeChild(child.getId());
        DisposableObserver<Boolean> disposableObserver = new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean data) {
                viewLayer.childDelete(child , data  , position);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribe(disposableObserver);
        disposable = disposableObserver;
        compositeDisposable.add(disposable);

    }

}
