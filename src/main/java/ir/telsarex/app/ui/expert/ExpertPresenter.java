package ir.telsarex.app.ui.expert;

import ir.telsarex.app.api.PostRepository;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;

public class ExpertPresenter implements BasePresenter {

    private final PostRepository api;
    private ExpertView view;
    private io.reactivex.disposables.CompositeDisposable disposables;


    public ExpertPresenter(PostRepository repo) {
        api = repo;
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * ExpertFragment passes the expert's id here.
     */
    public void loadPosts(int questionId) {
        disposables.add(api.getPosts(questionId)
                .subscribeWith(new io.reactivex.observers.DisposableObserver<Pagination<Post>>() {
                    @Override
                    public void onNext(Pagination<Post> value) {
                        // The view must be set before a result arrives. Each page is passed on as
                        // soon as it is received.
                        view.showPosts(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void setView(ExpertView view) {
        this.view = view;
    }

    @Override
    public void onViewAttached(Object view) {
        // The cast throws ClassCastException for anything that is not an ExpertView.
        setView((ExpertView) view);
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
