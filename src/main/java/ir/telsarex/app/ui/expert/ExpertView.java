package ir.telsarex.app.ui.expert;

import ir.telsarex.app.common.base.BasePresenter;
import ir.telsarex.app.common.base.BaseView;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;

/**
 * Callback ExpertPresenter uses to hand a page of posts to the screen.
 */
public interface ExpertView extends BaseView<BasePresenter> {
    void showPosts(Pagination<Post> data);

}
