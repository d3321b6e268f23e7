package ir.telsarex.app.ui.Invoice;

import ir.telsarex.app.api.ApiService2;

/**
 * The presenter's constructor is package-private, so code outside this package obtains presenters
 * through newInstance.
 */
public final class InvoicePresenterFactory implements d.b.c_2<InvoicePresenter> {

    public static InvoicePresenter newInstance(ApiService2 api) {
        return new InvoicePresenter(api);
    }
}
