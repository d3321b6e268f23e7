/*
 * Callbacks the presenter uses to hand the fragment a checked promo code or a created invoice.
 */
package ir.telsarex.app.ui.Invoice;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.InvoiceResponse;
import ir.telsarex.app.pojo.Promote;

public interface InvoiceView extends BaseView<BasePresenter> {

    void showPromote(Promote promote);

    void showInvoice(InvoiceResponse response);
}
