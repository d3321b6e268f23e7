package ir.telsarex.app.ui.player;

import ir.telsarex.app.core.base.BasePresenter;

/**
 * Requests for the player screen. Results come back through the PlayerView2 supplied by
 * onViewAttached.
 */
public interface PlayerPresenter extends BasePresenter<PlayerView2> {
    void loadRelatedPosts(int id, boolean b);

    /**
     * The second argument is handed back unchanged with each loaded comment in showCommentAdded.
     */
    void loadComments(int storyId, int p);

    void loadPost(int storyId);

    void sendComment(String content,String phoneNumber, int storyId);

    void loadReplies(int commentId, int position);

    void loadPostDetail(int storyId);
    void toggleLike(int storyId);
    void sendMessage(String q);
    void checkVoteStatus(String type,int id);
    void checkCommentLike(int id);
    void loadCommentsPage(int id,int page);
    void loadPostPreview(int postId);

}
