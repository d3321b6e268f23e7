/*
 * Callbacks the presenter uses to hand server results back to the chat screen; the done flags
 * carry delete success or upload completion.
 */
package ir.telsarex.app.ui.chat;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.ChatMsg;
import ir.telsarex.app.pojo.Pagination;

public interface ChatView extends BaseView<BasePresenter> {
    void onPaginationLoaded(Pagination<ChatMsg> pagination);
    void onMessageSent(ChatMsg message);
    void onMessageDeleted(boolean done, ChatMsg message);
    void onMessageUpdated(boolean done, ChatMsg message);
}
