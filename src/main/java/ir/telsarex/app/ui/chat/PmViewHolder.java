package ir.telsarex.app.ui.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ir.telsarex.app.R;

/**
 * Holds one message row; tvMsg is filled from the messageText view by
 * PmViewHolder_ViewBinding.
 */
public class PmViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.messageText)
    TextView tvMsg;

    protected PmViewHolder() {
        super(null);
    }

    @Override
    public void onClick(View view) {
    }

}
