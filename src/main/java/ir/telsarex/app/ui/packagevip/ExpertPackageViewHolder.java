/*
 * Declares the row holder for an expert, with an image and two text views. The binding class sets
 * these fields by id. The click handler exists but is empty.
 */
package ir.telsarex.app.ui.packagevip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ir.telsarex.app.R;

/**
 * Row holder for an expert: photo, name and title, filled by
 * ExpertPackageViewHolder_ViewBinding.
 */
public class ExpertPackageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.imgExpert)
    ImageView imgExpert;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    protected ExpertPackageViewHolder() {
        super(null);
    }

    /**
     * Empty, so a tap on this row does nothing through this holder.
     */
    @Override
    public void onClick(View view) {
    }
}
