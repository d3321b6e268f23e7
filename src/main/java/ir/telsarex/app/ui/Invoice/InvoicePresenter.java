package ir.telsarex.app.ui.Invoice;

import e.a.g_2;

import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.common.base.BasePresenter;
import ir.telsarex.app.interactors.exceptions.GeneralApiException;
import ir.telsarex.app.pojo.InvoiceResponse;
import ir.telsarex.app.pojo.Promote;

public class InvoicePresenter implements BasePresenter {

    private InvoiceView view;
    private ApiService2 api;
    /**
     * This holds only the most recent observer. Every observer is also added to disposables, which
     * is what unsubscribe releases.
     */
    e.a.n.b_2 currentSubscription = null;
    private e.a.n.a_2 disposables;

    InvoicePresenter(ApiService2 api) {
        this.api = api;
        disposables = new e.a.n.a_2();
    }

    /**
     * The result arrives in view.showInvoice. On failure the view gets the API's message, or a
     * generic text for any other error.
     */
    public void requestInvoice(String code, int package_id, String meta) {

        g_2<InvoiceResponse> response = api.createInvoice(code, package_id, meta);
        e.a.q.a_2 observer = new e.a.q.a_2<InvoiceResponse>() {


            @Override
            public void onNext(InvoiceResponse invoiceResponse) {
                view.showInvoice(invoiceResponse);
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
        response.o(observer);
        currentSubscription = observer;
        disposables.b(currentSubscription);
    }

    /**
     * Only GeneralApiException errors are reported to the view here.
     */
    public void applyOffer(String code) {
        g_2<Promote> response = api.checkPromoteCode(code);
        e.a.q.a_2 observer = new e.a.q.a_2<Promote>() {

            @Override
            public void onNext(Promote promote) {
                view.showPromote(promote);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof GeneralApiException)
                    view.showToast(((GeneralApiException) e).message);
            }

            @Override
            public void onComplete() {

            }
        };
        response.o(observer);
        // A new call replaces this reference, but it does not release the earlier observer.
        currentSubscription = observer;
        disposables.b(currentSubscription);
    }

    public void attachView(InvoiceView view) {
        this.view = view;
    }

    @Override
    public void onViewAttached(Object view) {
        attachView((InvoiceView) view);
    }

    /**
     * Every observer created by requestInvoice and applyOffer was added to disposables, so this
     * single call reaches all of them.
     */
    @Override
    public void unsubscribe() {

        disposables.dispose();
    }
}
