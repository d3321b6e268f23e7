package ir.telsarex.app.ui.addchild;

import e.a.g_2;

import ir.telsarex.app.api.ChildRepository;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.Child;

public class AddChildPresenter implements BasePresenter {
    private ChildRepository repository;
    private AddChildView view;
    private e.a.n.a_2 disposables;
    e.a.n.b_2 subscription = null;

    public AddChildPresenter(ChildRepository repository) {
        this.repository = repository;
        disposables = new e.a.n.a_2();
    }

    public void setView(AddChildView view) {

        this.view = view;
    }

    /**
     * Each call subscribes again and adds the subscription to disposables; subscription keeps only
     * the latest one.
     */
    public void addChild(String name, String birthDate, String gender) {
        g_2<Child> childObservable = repository.addChild(name, birthDate,gender);

        e.a.q.a_2<Child> disposable = new e.a.q.a_2<Child>() {
            @Override
            public void onNext(Child child) {
               // setView must have run before a result arrives, or this throws
               // NullPointerException.
               view.onChildAdded(child);

            }

            @Override
            public void onComplete() {

            }

            // Errors are swallowed, so a failed add gives the view no callback.
            @Override
            public void onError(Throwable e) {


            }
        };

        childObservable.o(disposable);
        subscription = disposable;
        disposables.b(subscription);

    }

    @Override
    public void onViewAttached(Object view) {
        setView((AddChildView) view);
    }

    @Override
    public void unsubscribe() {

    }
}
