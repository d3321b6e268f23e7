/*
 * Assigns the seven views of PackageDetailFragment by id from its inflated layout. These are the
 * description, name, offer, price, time, cover image and checkout button.
 */
package ir.telsarex.app.ui.packagevip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class PackageDetailFragment_ViewBinding implements Unbinder {
    /**
     * A lookup throws when an id is missing or the view has another class. A layout change then
     * fails here, before onViewCreated sets any text.
     */
    public PackageDetailFragment_ViewBinding(PackageDetailFragment target, View source) {
        target.tvDescriptionPackageDetail = Utils.findRequiredViewAsType(source, R.id.tvDescriptionPackageDetail, "field 'tvDescriptionPackageDetail'", TextView.class);
        target.tvNamePackageDetail = Utils.findRequiredViewAsType(source, R.id.tvNamePackageDetail, "field 'tvNamePackageDetail'", TextView.class);
        target.tvOfferPackageDetail = Utils.findRequiredViewAsType(source, R.id.tvOfferPackageDetail, "field 'tvOfferPackageDetail'", TextView.class);
        target.tvPricePackageDetail = Utils.findRequiredViewAsType(source, R.id.tvPricePackageDetail, "field 'tvPricePackageDetail'", TextView.class);
        target.tvTimePackageDetail = Utils.findRequiredViewAsType(source, R.id.tvTimePackageDetail, "field 'tvTimePackageDetail'", TextView.class);
        target.imgCoverPackageDetail = Utils.findRequiredViewAsType(source, R.id.imgCoverPackageDetail, "field 'imgCoverPackageDetail'", ImageView.class);
        target.btnCheckoutPackage = Utils.findRequiredViewAsType(source, R.id.btnCheckoutPackage, "field 'btnCheckoutPackage'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
