/*
 * Callback that ExpertPresenter uses to hand a loaded page of posts to the expert screen.
 */
package ir.telsarex.app.ui.expert;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;

public interface ExpertView extends BaseView<BasePresenter> {
    void showPosts(Pagination<Post> data);

}
