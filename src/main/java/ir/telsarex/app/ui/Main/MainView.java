/*
 * Callbacks MainPresenter calls to deliver a loaded post and the inbox list to the screen.
 */
package ir.telsarex.app.ui.Main;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.Inbox;
import ir.telsarex.app.pojo.Post;

import java.util.List;

public interface MainView extends BaseView<BasePresenter> {
    void showPostDetail(Post post);
    void showInbox(List<Inbox> list);
}
