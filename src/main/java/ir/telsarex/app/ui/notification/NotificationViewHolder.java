package ir.telsarex.app.ui.notification;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ir.telsarex.app.R;

/**
 * Holds the title and content views of one notification row; the fields are filled by
 * NotificationViewHolder_ViewBinding.
 */
public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    protected NotificationViewHolder() {
        super(null);
    }

    @Override
    public void onClick(View view) {
    }
}
