/*
 * Sets the name, title and photo fields of an ExpertPackageViewHolder from the row's root view.
 */
package ir.telsarex.app.ui.packagevip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class ExpertPackageViewHolder_ViewBinding implements Unbinder {
    /**
     * A missing id or a view of another class makes the lookup throw instead of leaving the field
     * null.
     */
    public ExpertPackageViewHolder_ViewBinding(ExpertPackageViewHolder target, View source) {
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.imgExpert = Utils.findRequiredViewAsType(source, R.id.imgExpert, "field 'imgExpert'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
