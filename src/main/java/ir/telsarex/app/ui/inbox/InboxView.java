package ir.telsarex.app.ui.inbox;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.Inbox;
import ir.telsarex.app.pojo.Post;

import java.util.List;

/**
 * Callbacks InboxPresenter uses to hand loaded messages and a fetched post back to the screen.
 */
public interface InboxView extends BaseView<BasePresenter> {

    void showMessages(List<Inbox> inbox);

    void openPlayer(Post post);
}
