package ir.telsarex.app.ui.player;

import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.Comment;
import ir.telsarex.app.pojo.MessageSend;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;

import java.util.List;

public interface PlayerScreenView extends BaseView<BasePresenter> {
    void showRelatedPosts(List<Post> postList);
    void showLoading(boolean isLoading);

    /**
     * position is whatever was passed to downvoteComment or upvoteComment, so it can repeat, once per
     * emitted comment.
     */
    void showCommentVoted(Comment comment, int position);

    void showPost(Post post);

    void showCommentSent(Comment comment);
    void showMessageSent(MessageSend messageSend);

    /**
     * Reached from both dislikePost and likePost, so it cannot tell which request
     * produced the post.
     */
    void showPostLoaded(Post post);
    void showFavoriteResult(Boolean favorite);
    void showCommentsPage(Pagination<Comment> data);
}
