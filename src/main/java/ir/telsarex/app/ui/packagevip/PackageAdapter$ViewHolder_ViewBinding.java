/*
 * Fills the six row views of a PackageAdapter.ViewHolder by id from the inflated row: title, time,
 * description, image, offer and price. Each holder gets them once, and bind() later fills them in
 * for each package it shows.
 */
package ir.telsarex.app.ui.packagevip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class PackageAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is missing from row_package_new or the view has another class.
     * A mismatched layout then fails on inflation rather than in bind().
     */
    public PackageAdapter$ViewHolder_ViewBinding(PackageAdapter.ViewHolder target, View source) {
        target.tvTitlePackage = Utils.findRequiredViewAsType(source, R.id.tvTitlePackage, "field 'tvTitlePackage'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.imgPackageItem = Utils.findRequiredViewAsType(source, R.id.imgPackageItem, "field 'imgPackageItem'", ImageView.class);
        target.tvPriceOffer = Utils.findRequiredViewAsType(source, R.id.tvPriceOffer, "field 'tvPriceOffer'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
