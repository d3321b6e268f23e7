package ir.telsarex.app.ui.category;

import e.a.g_2;

import ir.telsarex.app.api.AppComponent;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.Category;

import java.util.List;

public class CategoryPresenter implements BasePresenter {
    AppComponent repository;
    CategoryView view;
    e.a.n.a_2 disposables;
    e.a.n.b_2 subscription;

    public CategoryPresenter(AppComponent repository) {
        this.repository = repository;
        disposables = new e.a.n.a_2();
    }

    public void setView(CategoryView view) {
        this.view = view;
    }

    @Override
    public void onViewAttached(Object view) {
        setView((CategoryView) view);
    }

    /**
     * Each call subscribes again and adds the subscription to disposables. The result goes to
     * view, so setView must have run first.
     */
    public void loadCategories() {

        g_2<List<Category>> movieObservable = repository.getCategories();
        e.a.q.a_2<List<Category>> disposable = new e.a.q.a_2<List<Category>>() {

            @Override
            public void onNext(List<Category> result) {
                view.onCategoriesLoaded(result);
            }

            // Errors are ignored, so a failed load leaves the view with no callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        movieObservable.o(disposable);
        subscription = disposable;
        disposables.b(subscription);
    }

    @Override
    public void unsubscribe() {
    }
}
