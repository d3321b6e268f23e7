/*
 * Sets the package list and the header image of a PackageFragment by id. Each lookup throws if the
 * layout lacks the view or it has another type.
 */
package ir.telsarex.app.ui.packagevip;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class PackageFragment_ViewBinding implements Unbinder {
    public PackageFragment_ViewBinding(PackageFragment target, View source) {
        target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rvPackage, "field 'rvPackage'", RecyclerView.class);
        target.imgPackage = Utils.findRequiredViewAsType(source, R.id.imgPackage, "field 'imgPackage'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
