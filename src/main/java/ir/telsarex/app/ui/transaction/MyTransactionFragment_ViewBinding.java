/*
 * Finds rvTransaction by id under the given root view and assigns it to the fragment.
 * findRequiredViewAsType fails at once if that id is missing or is not an
 * EndlessLinearLayoutRecyclerview.
 */
package ir.telsarex.app.ui.transaction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;
import ir.telsarex.app.utils.customviews.EndlessLinearLayoutRecyclerview;

public class MyTransactionFragment_ViewBinding implements Unbinder {
    public MyTransactionFragment_ViewBinding(MyTransactionFragment myTransactionFragment, View view) {
        myTransactionFragment.rvTransaction = Utils.findRequiredViewAsType(view, R.id.rvTransaction, "field 'rvTransaction'", EndlessLinearLayoutRecyclerview.class);
    }

    @Override
    public void unbind() {
    }
}
