package ir.telsarex.app.api;

import io.reactivex.Observable;

import ir.telsarex.app.pojo.Comment;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;
import ir.telsarex.app.utils.SchedulerProvider;

import java.util.List;

/**
 * Calls about one post (the post itself, its comments, votes, likes and related posts) on
 * ApiClient, paired with the io and ui schedulers. HTTP errors arrive already parsed.
 */
public class PostRepository {
    private final ApiClient api;
    private final SchedulerProvider schedulers;

    public PostRepository(ApiClient api, SchedulerProvider schedulers) {
        this.api = api;
        this.schedulers = schedulers;
    }

    public Observable<Post> getPost(int postId) {
        return api.getPost(postId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    /**
     * The posts of one expert.
     */
    public Observable<Pagination<Post>> getPosts(int expertId) {
        return api.getExpertPosts(expertId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    /**
     * Votes the comment down (vote 0).
     */
    public Observable<Comment> downvoteComment(int commentId) {
        return api.downvoteComment(commentId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    /**
     * Votes the comment up (vote 1).
     */
    public Observable<Comment> upvoteComment(int commentId) {
        return api.upvoteComment(commentId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Pagination<Comment>> loadCommentsPage(int page, int postId) {
        return api.getComments(page, postId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<List<Post>> loadRelatedPosts(int postId, boolean podcast) {
        return api.getRelatedPosts(postId, podcast).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Comment> sendComment(String content, String title, int postId) {
        return api.addComment(content, title, postId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    /**
     * Adds the post to the favourites or takes it out.
     */
    public Observable<Boolean> toggleFavorite(int postId) {
        return api.toggleFavorite(postId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    /**
     * Reports how much of the post was watched.
     */
    public Observable<Boolean> watchPost(String raw, int postId) {
        return api.watchPost(raw, postId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    /**
     * Counts one view of the advertisement.
     */
    public Observable<Boolean> updateAdViewCount(int advertiseId) {
        return api.updateAdViewCount(advertiseId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    /**
     * Dislikes the post.
     */
    public Observable<Post> dislikePost(int postId) {
        return api.dislikePost(postId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    /**
     * Likes the post.
     */
    public Observable<Post> likePost(int postId) {
        return api.likePost(postId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }
}
