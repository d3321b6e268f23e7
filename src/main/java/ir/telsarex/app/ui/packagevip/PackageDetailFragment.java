/*
 * Shows the details of one package and leads on to checkout. newInstance stores the package in the
 * arguments under "param1", and onCreate reads it back into nokoPackage. onViewCreated then binds
 * the views and fills them from that package. It also logs an analytics event and loads the cover
 * image. The checkout button opens an InvoiceFragment for the same package, so onCreate must run
 * before onViewCreated for nokoPackage to be set.
 */
package ir.telsarex.app.ui.packagevip;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amplitude.api.Amplitude;
import com.bumptech.glide.Glide;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.pojo.NokoPackage;
import ir.telsarex.app.ui.Invoice.InvoiceFragment;

import org.json.JSONObject;

public class PackageDetailFragment extends BaseFragment {
    private NokoPackage nokoPackage;

    @BindView(R.id.btnCheckoutPackage)
    Button btnCheckoutPackage;

    @BindView(R.id.imgCoverPackageDetail)
    ImageView imgCoverPackageDetail;

    @BindView(R.id.tvDescriptionPackageDetail)
    TextView tvDescriptionPackageDetail;

    @BindView(R.id.tvNamePackageDetail)
    TextView tvNamePackageDetail;

    @BindView(R.id.tvOfferPackageDetail)
    TextView tvOfferPackageDetail;

    @BindView(R.id.tvPricePackageDetail)
    TextView tvPricePackageDetail;

    @BindView(R.id.tvTimePackageDetail)
    TextView tvTimePackageDetail;

    public PackageDetailFragment() {
    }

    /**
     * Keeping the package in the arguments rather than a field lets it come back when the system
     * recreates the fragment. The key must match the one read in onCreate.
     */
    public static PackageDetailFragment newInstance(NokoPackage nokoPackage) {
        PackageDetailFragment fragment = new PackageDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", nokoPackage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, nokoPackage keeps its default null value.
        if (getArguments() != null) {
            this.nokoPackage = (NokoPackage) getArguments().getSerializable("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_package_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since every view field below is null until ButterKnife assigns
        // it.
        ButterKnife.bind(this, view);
        this.tvNamePackageDetail.setText(this.nokoPackage.getData().getName());
        // The offer shows as a raw number, while the price goes through formatNumber.
        this.tvOfferPackageDetail.setText(String.valueOf(this.nokoPackage.getOffer()));
        // Strike through the original price
        this.tvOfferPackageDetail.setPaintFlags(this.tvOfferPackageDetail.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The description is set as plain text from the package data, with no formatting.
        this.tvDescriptionPackageDetail.setText(this.nokoPackage.getData().getDescription());
        this.tvTimePackageDetail.setText(this.nokoPackage.getDuration() + " روز  از ساعت ۸ الی ۲۳");
        // Gives the price label a fixed prefix and the formatted amount, then a currency word.
        this.tvPricePackageDetail.setText("قیمت : " + KeyboardUtils.formatNumber(this.nokoPackage.getPrice()) + "تومان");
        // Any exception from building or sending the analytics event is swallowed, so a logging
        // failure never stops the screen from being filled.
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("package", this.nokoPackage.getData().getName());
            Amplitude.getInstance().logEvent("Package Choose", eventProperties);
        } catch (Exception e) {
        }
        // Shows a gray placeholder until the image arrives. centerCrop fills the cover view by
        // cropping.
        Glide.with(this).load("https://media.example/storage/" + this.nokoPackage.getData().getImage()).placeholder(R.color.gray).centerCrop().into(this.imgCoverPackageDetail);
        this.btnCheckoutPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same package and a null second argument to
                // InvoiceFragment.newInstance, then opens it through the base fragment's
                // navigation manager.
                PackageDetailFragment.this.getNavigationManager().openFragment(InvoiceFragment.newInstance(PackageDetailFragment.this.nokoPackage, null), true);
            }
        });
    }
}
