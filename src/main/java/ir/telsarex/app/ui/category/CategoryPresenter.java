/*
 * Fetches the category list from the content repository and hands each emitted list to the
 * attached view. setView or onViewAttached must be called first, because onNext calls the view
 * without a null check.
 */
package ir.telsarex.app.ui.category;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.ContentRepository;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.Category;

import java.util.List;

public class CategoryPresenter implements BasePresenter {
    ContentRepository repository;
    CategoryView view;
    CompositeDisposable disposables;
    /**
     * Observer of the latest load; every observer is also kept in disposables.
     */
    Disposable subscription;

    public CategoryPresenter(ContentRepository repository) {
        this.repository = repository;
        disposables = new CompositeDisposable();
    }

    public void setView(CategoryView view) {
        this.view = view;
    }

    @Override
    public void onViewAttached(Object view) {
        // Throws ClassCastException for any object that is not a CategoryView.
        setView((CategoryView) view);
    }

    public void loadCategories() {

        Observable<List<Category>> categoriesObservable = repository.getCategories();
        DisposableObserver<List<Category>> observer = new DisposableObserver<List<Category>>() {

            @Override
            public void onNext(List<Category> result) {
                // Each emission is passed on whole, and the fragment appends it to what it already
                // shows, so a second emission would add its categories again.
                view.onCategoriesLoaded(result);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // Subscribes with the observer itself, which is then stored as the disposable.
        categoriesObservable.subscribe(observer);
        subscription = observer;
        disposables.add(subscription);
    }

    @Override
    public void unsubscribe() {
    }
}
