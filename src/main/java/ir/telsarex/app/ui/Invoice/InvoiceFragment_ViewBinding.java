/*
 * Assigns each of the fragment's bound view fields by looking up its id in the given root view.
 * findRequiredViewAsType throws an exception naming the field when an id is missing or the view
 * has another type. The inflated fragment_invoice layout must therefore contain all ten ids with
 * matching widget types.
 */
package ir.telsarex.app.ui.Invoice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class InvoiceFragment_ViewBinding implements Unbinder {
  public InvoiceFragment_ViewBinding(InvoiceFragment target, View source) {

    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tvPackageName, "field 'tvPackageName'", TextView.class);
    target.tvMobileInvice = Utils.findRequiredViewAsType(source, R.id.tvMobileInvice, "field 'tvMobileInvice'", TextView.class);
    target.tvDurationInvoice = Utils.findRequiredViewAsType(source, R.id.tvDurationInvoice, "field 'tvDurationInvoice'", TextView.class);
    target.tvOfferPrice = Utils.findRequiredViewAsType(source, R.id.tvOfferPrice, "field 'tvOfferPrice'", TextView.class);
    target.tvPriceInvoice = Utils.findRequiredViewAsType(source, R.id.tvPriceInvoice, "field 'tvPriceInvoice'", TextView.class);
    target.edtOffer = Utils.findRequiredViewAsType(source, R.id.edtOffer, "field 'edtOffer'", EditText.class);
    target.btnOfferConfirm = Utils.findRequiredViewAsType(source, R.id.btnOfferConfirm, "field 'btnOfferConfirm'", Button.class);
    target.btnBank = Utils.findRequiredViewAsType(source, R.id.btnBank, "field 'btnBank'", Button.class);
    target.chkRule = Utils.findRequiredViewAsType(source, R.id.chkRule, "field 'chkRule'", CheckBox.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'tvTerms'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
