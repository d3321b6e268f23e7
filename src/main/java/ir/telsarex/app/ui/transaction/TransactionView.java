/*
 * Callbacks the presenter uses to send results to the screen: the result of a sent refund message,
 * and a page of transactions to display.
 */
package ir.telsarex.app.ui.transaction;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.MessageSend;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Transaction;

public interface TransactionView extends BaseView<BasePresenter> {
    void showRequestSuccess(MessageSend result);

    void showTransactions(Pagination<Transaction> pagination);
}
