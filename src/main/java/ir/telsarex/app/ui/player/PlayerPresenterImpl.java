/*
 * Carries out the player screen's requests against PostRepository and InboxRepository and reports
 * results to the attached PlayerScreenView. Each request subscribes a DisposableObserver to a
 * repository stream, whose onNext forwards the data to one view method. Most onError handlers and
 * every onComplete do nothing. Disposables added to the shared CompositeDisposable are all
 * disposed by unsubscribe. onViewAttached has to run before any request, since the callbacks and
 * loading calls use view without a null check.
 */
package ir.telsarex.app.ui.player;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.InboxRepository;
import ir.telsarex.app.api.PostRepository;
import ir.telsarex.app.pojo.Comment;
import ir.telsarex.app.pojo.MessageSend;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;

import java.util.List;

public class PlayerPresenterImpl implements PlayerPresenter {

    private final PostRepository repository;
    private final InboxRepository messageRepository;
    /**
     * Holds the requests' disposables; clear in unsubscribe disposes them and leaves the container
     * usable for later requests.
     */
    private CompositeDisposable compositeDisposable;
    private PlayerScreenView view;
    /**
     * Points at the disposable of whichever other request ran last, and each call overwrites it;
     * the composite, not this field, is what unsubscribe disposes.
     */
    Disposable subscription = null;
    /**
     * Shared by loadRelatedPosts and countAdView; whichever runs later replaces the
     * reference.
     */
    Disposable listSubscription = null;

    public PlayerPresenterImpl(PostRepository repository, InboxRepository messageRepository) {
        this.repository = repository;
        compositeDisposable = new CompositeDisposable();
        this.messageRepository = messageRepository;
    }

    /**
     * Disposes every subscription still in the composite without detaching the view.
     */
    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
    }

    @Override
    public void onViewAttached(PlayerScreenView view) {
        // Replaces any earlier view, and the callbacks read this field when they fire, so requests
        // still running deliver to the newly attached view.
        this.view = view;
    }

    @Override
    public void loadPost(int storyId) {

        // Each emitted Post is shown; errors are dropped, so a failed load leaves the view
        // unchanged.
        subscription = repository.getPost(storyId).subscribeWith(new DisposableObserver<Post>() {
            @Override
            public void onNext(Post post) {
                view.showPost(post);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });

        compositeDisposable.add(subscription);
    }

    @Override
    public void sendComment(final String content, String title, int id) {
        // title and id go to the repository unchanged. On success the view gets a fixed toast and
        // then the new comment; on failure it gets only a different fixed toast.
        subscription = repository.sendComment(content, title, id)
                .subscribeWith(new DisposableObserver<Comment>() {
                    @Override
                    public void onNext(Comment comment) {
                        view.showToast("نظر شما با موفقیت ثبت شد.");
                        view.showCommentSent(comment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast("خطایی رخ داده است");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        compositeDisposable.add(subscription);
    }


    @Override
    public void downvoteComment(int id, int position) {

        // Each emitted Comment triggers its own showCommentVoted with the same position.
        subscription = repository.downvoteComment(id).subscribeWith(new DisposableObserver<Comment>() {
            @Override
            public void onNext(Comment comment) {
                view.showCommentVoted(comment, position);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        compositeDisposable.add(subscription);
    }

    @Override
    public void upvoteComment(int id, int position) {
        // Uses the same view callback as downvoteComment, so the view cannot tell an up vote from
        // a down vote.
        subscription = repository.upvoteComment(id).subscribeWith(new DisposableObserver<Comment>() {
            @Override
            public void onNext(Comment comment) {
                view.showCommentVoted(comment, position);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        compositeDisposable.add(subscription);
    }

    @Override
    public void loadRelatedPosts(int postId, boolean podcast) {

        // Writes listSubscription rather than subscription, so loadPost and the comment calls
        // never overwrite this reference.
        listSubscription = repository.loadRelatedPosts(postId, podcast)
                .subscribeWith(new DisposableObserver<List<Post>>() {
                    @Override
                    public void onNext(List<Post> posts) {
                        view.showRelatedPosts(posts);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        compositeDisposable.add(listSubscription);
    }

    @Override
    public void loadCommentsPage(int page, int postId) {
        // page and postId pass straight to the repository, and each Pagination emitted goes whole
        // to showCommentsPage.
        subscription = repository.loadCommentsPage(page, postId).subscribeWith(new DisposableObserver<Pagination<Comment>>() {
            @Override
            public void onNext(Pagination<Comment> comments) {
                view.showCommentsPage(comments);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        compositeDisposable.add(subscription);
    }
    @Override
    public void toggleFavorite(int storyId) {

        // Loading must be shown before subscribeWith. A stream that emits during subscription
        // would otherwise hide loading first and then be left showing it. onNext and onError both
        // hide it again.
        view.showLoading(true);
        subscription = repository.toggleFavorite(storyId)
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean favorite) {
                        view.showLoading(false);
                        view.showFavoriteResult(favorite);

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoading(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        compositeDisposable.add(subscription);
    }


    @Override
    public void sendMessage(String q) {
        // The only request that goes through InboxRepository; its MessageSend result goes to
        // showMessageSent.
        subscription = messageRepository.sendMessage(q)
                .subscribeWith(new DisposableObserver<MessageSend>() {
                    @Override
                    public void onNext(MessageSend messages) {
                        view.showMessageSent(messages);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void reportWatchProgress(String percent, int id) {
        // Results and errors are both ignored; the disposable is kept only so unsubscribe can
        // dispose it.
        subscription = repository.watchPost(percent, id)
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean hasVoted) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        compositeDisposable.add(subscription);
    }

    @Override
    public void countAdView(int adId) {
        // Nothing reaches the view; the request is only tracked so it is disposed with the others.
        listSubscription = repository.updateAdViewCount(adId)
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean counted) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        compositeDisposable.add(listSubscription);
    }

    @Override
    public void dislikePost(int storyId) {
        // Same loading on/off pairing as toggleFavorite.
        view.showLoading(true);
        // onNext hides loading before passing the returned Post to showPostLoaded.
        subscription = repository.dislikePost(storyId)
                .subscribeWith(new DisposableObserver<Post>() {
                    @Override
                    public void onNext(Post post) {
                        view.showLoading(false);
                        view.showPostLoaded(post);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoading(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        compositeDisposable.add(subscription);
    }


    @Override
    public void likePost(int postId) {
        // Kept before subscribing for the same reason as in toggleFavorite.
        view.showLoading(true);

        // Ends in showPostLoaded, exactly like dislikePost.
        subscription = repository.likePost(postId).subscribeWith(new DisposableObserver<Post>() {
            @Override
            public void onNext(Post post) {
                view.showLoading(false);
                view.showPostLoaded(post);
            }

            @Override
            public void onError(Throwable e) {
                view.showLoading(false);
            }

            @Override
            public void onComplete() {

            }
        });

        compositeDisposable.add(subscription);
    }

}
