/*
 * Callbacks ContactPresenter uses to report a sent message and to toggle a loading indicator.
 */
package ir.telsarex.app.ui.contact;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.MessageSend;

public interface ContactView extends BaseView<BasePresenter> {
    void showSubmitted(MessageSend data);

    void showLoading(boolean visible);
}
