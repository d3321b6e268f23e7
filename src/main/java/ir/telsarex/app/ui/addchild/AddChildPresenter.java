/*
 * Sends a new child's details to the child repository and passes each emitted child to the
 * attached view. The view must be set through setView or onViewAttached before addChild, because
 * the observer calls it directly.
 */
package ir.telsarex.app.ui.addchild;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.ChildRepository;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.Child;

public class AddChildPresenter implements BasePresenter {
    private ChildRepository repository;
    private AddChildView view;
    private CompositeDisposable disposables;
    /**
     * Holds the observer from the latest addChild call; every observer is also kept in
     * disposables.
     */
    Disposable subscription = null;

    public AddChildPresenter(ChildRepository repository) {
        this.repository = repository;
        disposables = new CompositeDisposable();
    }

    public void setView(AddChildView view) {

        this.view = view;
    }

    public void addChild(String name, String birthDate, String gender) {
        // The repository takes gender before birth date, the reverse of this method's own
        // parameter order.
        Observable<Child> childObservable = repository.addChild(name, gender,birthDate);

        DisposableObserver<Child> disposable = new DisposableObserver<Child>() {
            @Override
            public void onNext(Child child) {
               // This runs on whatever thread the repository emits on, and a null view here would
               // throw.
               view.onChildAdded(child);

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {


            }
        };

        childObservable.subscribeWith(disposable);
        subscription = disposable;
        disposables.add(subscription);

    }

    @Override
    public void onViewAttached(Object view) {
        // Throws ClassCastException when the object is not an AddChildView.
        setView((AddChildView) view);
    }

    @Override
    public void unsubscribe() {

    }
}
