/*
 * Runs the invoice and promo-code API calls for an attached InvoiceView and forwards each result
 * or error to it. Every subscription goes into one CompositeDisposable, so unsubscribe cancels all
 * pending calls at once. attachView must come before any request, since the observers call the
 * view field directly.
 */
package ir.telsarex.app.ui.Invoice;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.interactors.exceptions.GeneralApiException;
import ir.telsarex.app.pojo.InvoiceResponse;
import ir.telsarex.app.pojo.Promote;

public class InvoicePresenter implements BasePresenter {

    private InvoiceView view;
    private ApiService2 api;
    Disposable currentSubscription = null;
    private CompositeDisposable disposables;

    InvoicePresenter(ApiService2 api) {
        this.api = api;
        disposables = new CompositeDisposable();
    }

    public void requestInvoice(String code, int package_id, String meta) {

        Observable<InvoiceResponse> response = api.createInvoice(code, package_id, meta);
        DisposableObserver observer = new DisposableObserver<InvoiceResponse>() {


            @Override
            public void onNext(InvoiceResponse invoiceResponse) {
                view.showInvoice(invoiceResponse);
            }

            @Override
            public void onError(Throwable e) {
                // A GeneralApiException's own message reaches the user; any other error shows the
                // fixed generic text.
                if (e instanceof GeneralApiException)
                    view.showToast(((GeneralApiException) e).message);
                else
                    view.showToast("خطایی ناشناخه ");
            }

            @Override
            public void onComplete() {

            }
        };
        response.subscribeWith(observer);
        // Each request overwrites this reference, so it points only at the latest call; earlier
        // calls stay reachable through disposables.
        currentSubscription = observer;
        disposables.add(currentSubscription);
    }

    /**
     * As in requestInvoice, the view gets the API's message, or a generic text for any other error.
     */
    public void applyOffer(String code) {
        Observable<Promote> response = api.checkPromoteCode(code);
        DisposableObserver observer = new DisposableObserver<Promote>() {

            @Override
            public void onNext(Promote promote) {
                view.showPromote(promote);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof GeneralApiException)
                    view.showToast(((GeneralApiException) e).message);
                else
                    view.showToast("خطایی ناشناخه ");
            }

            @Override
            public void onComplete() {

            }
        };
        response.subscribeWith(observer);
        currentSubscription = observer;
        disposables.add(currentSubscription);
    }

    public void attachView(InvoiceView view) {
        this.view = view;
    }

    @Override
    public void onViewAttached(Object view) {
        // Throws ClassCastException when given anything other than an InvoiceView.
        attachView((InvoiceView) view);
    }

    @Override
    public void unsubscribe() {

        // A disposed CompositeDisposable stays disposed, so any request made afterwards is
        // disposed as soon as it is added.
        disposables.dispose();
    }
}
