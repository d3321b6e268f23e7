package ir.telsarex.app.ui.player;

import ir.telsarex.app.core.base.BasePresenter;

/**
 * Requests for the player screen. Results come back through the PlayerScreenView supplied by
 * onViewAttached.
 */
public interface PlayerPresenter extends BasePresenter<PlayerScreenView> {
    void loadRelatedPosts(int postId, boolean podcast);

    /**
     * The second argument is handed back unchanged with each voted comment in showCommentVoted.
     */
    void downvoteComment(int commentId, int position);

    void loadPost(int storyId);

    void sendComment(String content, String title, int postId);

    void upvoteComment(int commentId, int position);

    void dislikePost(int postId);
    void toggleFavorite(int postId);
    void sendMessage(String q);
    void reportWatchProgress(String percent, int postId);
    void countAdView(int adId);
    void loadCommentsPage(int page, int postId);
    void likePost(int postId);

}
