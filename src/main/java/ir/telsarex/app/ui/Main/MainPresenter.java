package ir.telsarex.app.ui.Main;

import e.a.g_2;

import ir.telsarex.app.api.InboxRepository;
import ir.telsarex.app.api.PostRepository;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.Inbox;
import ir.telsarex.app.pojo.Post;

import java.util.List;

/**
 * Loads inbox and post data for MainActivity. Every subscription is added to one composite so that
 * unsubscribe releases all of them.
 */
public class MainPresenter implements BasePresenter {

    private MainView view;
    private final PostRepository postRepository;
    /**
     * Holds only the most recent subscriber. Earlier ones stay reachable only through the
     * composite.
     */
    e.a.n.b_2 disposable = null;
    private e.a.n.a_2 compositeDisposable;
    private final InboxRepository inboxRepository;
    public MainPresenter(PostRepository postRepository, InboxRepository inboxRepository) {
        this.postRepository = postRepository;
        this.compositeDisposable  = new e.a.n.a_2();
        this.inboxRepository = inboxRepository;
    }

    public void loadInbox() {
        g_2<List<Inbox>> observable =
                inboxRepository.getInbox();

        e.a.q.a_2 subscriber = new e.a.q.a_2<List<Inbox>>() {
            @Override
            public void onNext(List<Inbox> value) {
                // view must be attached before results arrive. It is used here without a null
                // check.
                view.showInbox(value);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        observable.o(subscriber);
        disposable = subscriber;
        compositeDisposable.b(disposable);
    }

    public void loadPost(int id) {
        g_2<Post> postObservable =
                postRepository.getPost(id);

        e.a.q.a_2 subscriber = new e.a.q.a_2<Post>() {
            @Override
            public void onNext(Post post) {
                view.showPostDetail(post);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        postObservable.o(subscriber);
        disposable = subscriber;
        compositeDisposable.b(disposable);
    }

    public void attachView(MainView mView) {
        this.view = mView;
    }

    @Override
    public void onViewAttached(Object view) {
        // Any view that is not a MainView causes a ClassCastException.
        attachView((MainView) view);
    }

    @Override
    public void unsubscribe() {
        // Disposes every subscription started by loadInbox and loadPost.
        compositeDisposable.d();
    }
}
