/*
 * Connects InboxFragment to the inbox and post repositories. Each load method subscribes a
 * DisposableObserver to a repository Observable and forwards results to the attached InboxView:
 * messages go to showMessages, and a post goes to openPlayer or, on error, to showToast. markSeen
 * only sends the request. attachView or onViewAttached must run first, because the observers call
 * view directly. Only loadPost's observer goes into compositeDisposable, so unsubscribe cancels
 * only post loads.
 */
package ir.telsarex.app.ui.inbox;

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

public class InboxPresenter implements BasePresenter {

    InboxRepository repository;
    private final PostRepository postRepository;
    InboxView view;
    /**
     * Holds the most recently started subscription, whichever method started it.
     */
    Disposable disposable;
    CompositeDisposable compositeDisposable;

    public InboxPresenter(InboxRepository repository, PostRepository postRepository) {
        this.repository = repository;
        this.postRepository = postRepository;
        compositeDisposable = new CompositeDisposable();
    }

    public void loadMessages() {
        Observable<List<Inbox>> observable = repository.getInbox();
        DisposableObserver<List<Inbox>> observer = new DisposableObserver<List<Inbox>>() {
            @Override
            public void onNext(List<Inbox> value) {
                // Called once per emitted list, and InboxFragment appends each list to its
                // adapter.
                view.showMessages(value);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeWith(observer);
        disposable = observer;
    }

    public void attachView(InboxView view) {
        this.view = view;
    }

    public void markSeen(int count) {
        Observable<Boolean> observable = repository.markMessagesSeen();
        DisposableObserver<Boolean> observer = new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeWith(observer);
        disposable = observer;
    }

    @Override
    public void onViewAttached(Object view) {
        // The cast requires an InboxView; any other object throws ClassCastException.
        attachView((InboxView) view);
    }

    public void loadPost(int postId) {
        Observable<Post> result = postRepository.getPost(postId);
        DisposableObserver<Post> observer = new DisposableObserver<Post>() {
            @Override
            public void onNext(Post post) {
                view.openPlayer(post);
            }

            @Override
            public void onError(Throwable e) {
                // Any failure of the post request ends here, and showToast also dismisses the
                // fragment's loading dialog.
                view.showToast("خطا در دریافت ویدیو");
            }

            @Override
            public void onComplete() {

            }

        };
        result.subscribeWith(observer);
        disposable = observer;
        compositeDisposable.add(disposable);
    }

    @Override
    public void unsubscribe() {
        // clear disposes the tracked subscriptions but leaves the container usable for later
        // loadPost calls.
        compositeDisposable.clear();
    }
}
