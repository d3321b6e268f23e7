/*
 * Fills the five widget fields of a TransactionAdapter.ViewHolder from its row view by id: four
 * TextViews for package name, duration, price and reference id, plus the refund Button. Each
 * lookup goes through findRequiredViewAsType, so a row layout that lacks one of these ids or holds
 * the wrong widget type fails when the holder is built, not later when it is bound.
 */
package ir.telsarex.app.ui.transaction;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class TransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TransactionAdapter$ViewHolder_ViewBinding(TransactionAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvPackageName = Utils.findRequiredViewAsType(view, R.id.tvPackageName, "field 'tvPackageName'", TextView.class);
        viewHolder.tvTimePakcage = Utils.findRequiredViewAsType(view, R.id.tvTimePakcage, "field 'tvTimePakcage'", TextView.class);
        viewHolder.tvPricePackage = Utils.findRequiredViewAsType(view, R.id.tvPricePackage, "field 'tvPricePackage'", TextView.class);
        viewHolder.tvRefId = Utils.findRequiredViewAsType(view, R.id.tvRefId, "field 'tvRefId'", TextView.class);
        viewHolder.btnRefund = Utils.findRequiredViewAsType(view, R.id.btnRefund, "field 'btnRefund'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
