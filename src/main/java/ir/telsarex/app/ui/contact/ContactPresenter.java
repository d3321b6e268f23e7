/*
 * Sends the contact message through InboxRepository and reports progress and outcome to the
 * attached ContactView. setView or onViewAttached must run before sendMessage, because every
 * callback dereferences view. Each request's subscription goes into one CompositeDisposable, which
 * unsubscribe clears.
 */
package ir.telsarex.app.ui.contact;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.InboxRepository;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.pojo.MessageSend;

public class ContactPresenter implements BasePresenter {

    InboxRepository api;
    ContactView view;
    /**
     * Shared by every request; clear disposes them but leaves the container usable for later
     * sends.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ContactPresenter(InboxRepository repo) {
        api = repo;

    }


    public void sendMessage(String body) {

        // The loading dialog opens before subscribing; onNext and onError each close it again.
        view.showLoading(true);
        disposables.add(api.sendMessage(body)
                .subscribeWith(new DisposableObserver<MessageSend>() {
                    @Override
                    public void onNext(MessageSend o) {
                        // The result reaches the view before the loading dialog is hidden.
                        view.showSubmitted(o);
                        view.showLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoading(false);
                        // The Throwable's details are not shown; the user sees only a fixed
                        // escaped message.
                        view.showToast("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    public void setView(ContactView view) {
        this.view = view;
    }

    @Override
    public void onViewAttached(Object view) {
        // The cast is unchecked, so an argument that is not a ContactView throws
        // ClassCastException.
        setView((ContactView) view);
    }

    /**
     * Drops the request in flight, so its answer never reaches a closed screen.
     */
    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
