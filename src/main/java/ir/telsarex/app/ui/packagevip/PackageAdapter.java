/*
 * Shows a list of NokoPackage items as RecyclerView rows inflated from row_package_new.
 * onCreateViewHolder builds a holder that binds its views and listens for taps on the whole row.
 * onBindViewHolder hands the package at that position to the holder's bind(). A tap is passed to
 * the single registered OnPackageClickListener, along with the position and the package from the
 * same list. addPackage puts each new item at the top.
 */
package ir.telsarex.app.ui.packagevip;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.pojo.NokoPackage;

import java.util.List;

public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.ViewHolder> {
    private Context context;
    private OnPackageClickListener listener;
    /**
     * This is the caller's list object itself, so later changes made to it outside the adapter
     * show up in getItemCount() and onBindViewHolder.
     */
    private List<NokoPackage> packages;

    /**
     * Gets the tapped row's adapter position and the package stored at that index.
     */
    public interface OnPackageClickListener {
        void onPackageClick(int i, NokoPackage nokoPackage);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imgPackageItem)
        ImageView imgPackageItem;

        @BindView(R.id.tvDescription)
        TextView tvDescription;

        @BindView(R.id.tvPrice)
        TextView tvPrice;

        @BindView(R.id.tvPriceOffer)
        TextView tvPriceOffer;

        @BindView(R.id.tvTime)
        TextView tvTime;

        @BindView(R.id.tvTitlePackage)
        TextView tvTitlePackage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        void bind(NokoPackage model) {
            this.tvTitlePackage.setText(model.getData().getName());
            // Appends a fixed Persian suffix to the duration number, so a duration of 30 gives
            // "30" followed by that text.
            this.tvTime.setText(model.getDuration() + " روز  از ساعت ۸ الی ۲۳");
            // Each option value goes on its own line, with a newline after the last one too.
            this.tvDescription.setText("");
            for (NokoPackage.DataBean.OptionsBean option : model.getData().getOptions()) {
                this.tvDescription.setText(this.tvDescription.getText() + option.getValue() + "\n");
            }
            // The image path from the package data is appended to the storage base URL. The image
            // is loaded with the adapter's context into the row image.
            Glide.with(PackageAdapter.this.context).load("https://media.example/storage/" + model.getData().getImage()).into(this.imgPackageItem);
            // A zero price shows the free label in both fields. Clearing the strike-through flag
            // matters because a recycled row may still carry it from a priced package. The return
            // skips the priced branch.
            if (model.getPrice() == 0) {
                this.tvPrice.setText(" رایگان  ");
                this.tvPriceOffer.setText("رایگان");
                this.tvPriceOffer.setPaintFlags(this.tvPriceOffer.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                return;
            }
            // Both the price and the offer go through formatNumber. The price also gets a currency
            // suffix.
            this.tvPrice.setText(KeyboardUtils.formatNumber(model.getPrice()) + " تومان ");
            this.tvPriceOffer.setText(KeyboardUtils.formatNumber(model.getOffer()));
            // Strike through the original price
            this.tvPriceOffer.setPaintFlags(this.tvPriceOffer.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        @Override
        public void onClick(View v) {
            if (PackageAdapter.this.listener != null) {
                // The position is read at tap time, so it stays right after items are inserted
                // above this row.
                PackageAdapter.this.listener.onPackageClick(getAdapterPosition(), packages.get(getAdapterPosition()));
            }
        }
    }

    PackageAdapter(Context context, List<NokoPackage> packages) {
        this.context = context;
        this.packages = packages;
    }

    void addPackage(NokoPackage nokoPackage) {
        // Inserting at index 0 and notifying only that index updates one row. Adding A, B, C one
        // by one shows C, B, A.
        this.packages.add(0, nokoPackage);
        notifyItemInserted(0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(this.packages.get(position));
    }

    @Override
    public int getItemCount() {
        return this.packages.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout params are resolved.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_package_new, parent, false));
    }

    /**
     * Replaces any earlier listener. While it is null, taps are ignored by the check in onClick.
     */
    void setOnPackageClickListener(OnPackageClickListener listener) {
        this.listener = listener;
    }
}
