/*
 * Connects the transaction screen with two repositories. loadTransactions subscribes to one page
 * of transactions from AppRepository and forwards each emitted page to the view. requestRefund
 * sends a message body through InboxRepository and forwards the result. Both onNext callbacks call
 * the view, so a view must be attached through attachView or onViewAttached before either call can
 * emit.
 */
package ir.telsarex.app.ui.transaction;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.AppRepository;
import ir.telsarex.app.api.InboxRepository;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.MessageSend;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Transaction;

import javax.inject.Inject;

public class TransactionPresenter implements BasePresenter {
    private final InboxRepository inboxRepository;
    private final AppRepository appRepository;
    /**
     * Set by attachView and used by both subscriptions' onNext handlers.
     */
    private TransactionView view;

    @Inject
    public TransactionPresenter(InboxRepository inboxRepository, AppRepository appRepository) {
        this.inboxRepository = inboxRepository;
        this.appRepository = appRepository;
    }

    public void loadTransactions(int page) {
        Observable<Pagination<Transaction>> observable = appRepository.getTransactions(page);

        observable.subscribeWith(new DisposableObserver<Pagination<Transaction>>() {
            @Override
            public void onNext(Pagination<Transaction> transaction) {
                // Passes the whole page; the fragment then adds its data items one by one.
                view.showTransactions(transaction);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void attachView(TransactionView view) {
        this.view = view;
    }

    @Override
    public void onViewAttached(Object view) {
        attachView((TransactionView) view);
    }

    @Override
    public void unsubscribe() {
    }

    /**
     * The body is sent as given; the fragment builds it from the transaction's reference id and
     * package price.
     */
    public void requestRefund(String body) {
        Observable<MessageSend> observable = inboxRepository.sendMessage(body);

        observable.subscribeWith(new DisposableObserver<MessageSend>() {
            @Override
            public void onNext(MessageSend messageSend) {
                view.showRequestSuccess(messageSend);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
