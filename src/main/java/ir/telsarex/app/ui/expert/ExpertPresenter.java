/*
 * Loads an expert's posts from PostRepository and passes each emitted page to the attached
 * ExpertView. The view must be set through setView or onViewAttached before loadPosts, because
 * onNext dereferences it. Each load's subscription is kept in one CompositeDisposable, which
 * unsubscribe clears.
 */
package ir.telsarex.app.ui.expert;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.PostRepository;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;

public class ExpertPresenter implements BasePresenter {

    private final PostRepository postRepository;
    private ExpertView view;
    private CompositeDisposable disposables;


    public ExpertPresenter(PostRepository repo) {
        postRepository = repo;
        disposables = new CompositeDisposable();
    }

    public void loadPosts(int expertId) {
        // Each emitted page goes to showPosts, so a stream that emits several pages appends all of
        // them.
        disposables.add(postRepository.getPosts(expertId)
                .subscribeWith(new DisposableObserver<Pagination<Post>>() {
                    @Override
                    public void onNext(Pagination<Post> value) {
                        view.showPosts(value);
                    }

                    // Errors are ignored; the view gets no callback, and the list stays as it was.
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
        // The cast is unchecked, so an argument that is not an ExpertView throws
        // ClassCastException.
        setView((ExpertView) view);
    }

    @Override
    public void unsubscribe() {
        // clear disposes the subscriptions but keeps the container usable for a later loadPosts.
        disposables.clear();
    }
}
