package ir.telsarex.app.ui.packagevip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ir.telsarex.app.R;

/**
 * Row holder for an expert: photo, name and title, filled by
 * ExpertPackageAdapter$ViewHolder_ViewBinding.
 */
public class ExpertPackageAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.imgExpert)
    ImageView imgExpert;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    protected ExpertPackageAdapter$ViewHolder() {
        super(null);
    }

    @Override
    public void onClick(View view) {
    }
}
