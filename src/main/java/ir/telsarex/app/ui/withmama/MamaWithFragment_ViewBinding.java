/*
 * Fills each annotated field of MamaWithFragment by looking up its view id in the given root view
 * and casting the view to the field's widget type.
 */
package ir.telsarex.app.ui.withmama;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class MamaWithFragment_ViewBinding implements Unbinder {

    /**
     * Utils.findRequiredViewAsType throws if an id is absent or the view has another type, so the
     * view passed in must contain all five ids. The quoted string names the field in that error.
     */
    public MamaWithFragment_ViewBinding(MamaWithFragment mamaWithFragment, View view) {
        mamaWithFragment.btnConfirmMama = Utils.findRequiredViewAsType(view, R.id.btnConfirmMama, "field 'btnConfirmMama'", Button.class);
        mamaWithFragment.tvPhone = Utils.findRequiredViewAsType(view, R.id.tvPhone, "field 'tvPhone'", EditText.class);
        mamaWithFragment.tvAddress = Utils.findRequiredViewAsType(view, R.id.tvAddress, "field 'tvAddress'", EditText.class);
        mamaWithFragment.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", EditText.class);
        mamaWithFragment.tvReason = Utils.findRequiredViewAsType(view, R.id.tvReason, "field 'tvReason'", EditText.class);
    }

    /**
     * Nothing is cleared here, so the fragment's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
