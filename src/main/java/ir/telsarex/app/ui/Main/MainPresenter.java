/*
 * Loads the inbox list and single posts from their repositories and passes each emitted value to
 * the attached MainView. attachView or onViewAttached must be called before values arrive, because
 * onNext calls view directly. Every subscription is added to one CompositeDisposable, so
 * unsubscribe disposes all open loads at once. onError and onComplete do nothing, so a failed load
 * leads to no view call.
 */
package ir.telsarex.app.ui.Main;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.InboxRepository;
import ir.telsarex.app.api.PostRepository;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.Inbox;
import ir.telsarex.app.pojo.Post;

import java.util.List;

public class MainPresenter implements BasePresenter {

    private MainView view;
    private final PostRepository postRepository;
    /**
     * Holds only the most recent subscription; the composite keeps all of them.
     */
    Disposable disposable = null;
    private CompositeDisposable compositeDisposable;
    private final InboxRepository inboxRepository;
    public MainPresenter(PostRepository postRepository, InboxRepository inboxRepository) {
        this.postRepository = postRepository;
        this.compositeDisposable  = new CompositeDisposable();
        this.inboxRepository = inboxRepository;
    }

    /**
     * Subscribes to the inbox observable; each list it emits goes to showInbox, so an observable
     * that emits twice updates the badge twice.
     */
    public void loadInbox() {
        Observable<List<Inbox>> observable =
                inboxRepository.getInbox();

        DisposableObserver subscriber = new DisposableObserver<List<Inbox>>() {
            @Override
            public void onNext(List<Inbox> value) {
                view.showInbox(value);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        observable.subscribeWith(subscriber);
        disposable = subscriber;
        compositeDisposable.add(disposable);
    }

    /**
     * Subscribes to the post with the given id; each emitted post goes to showPostDetail.
     */
    public void loadPost(int id) {
        Observable<Post> postObservable =
                postRepository.getPost(id);

        DisposableObserver subscriber = new DisposableObserver<Post>() {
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
        postObservable.subscribeWith(subscriber);
        disposable = subscriber;
        compositeDisposable.add(disposable);
    }

    public void attachView(MainView mView) {
        this.view = mView;
    }

    /**
     * Casts without checking, so the object passed must implement MainView or a ClassCastException
     * is thrown.
     */
    @Override
    public void onViewAttached(Object view) {
        attachView((MainView) view);
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
    }
}
