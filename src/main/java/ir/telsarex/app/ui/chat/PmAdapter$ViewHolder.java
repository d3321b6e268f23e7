package ir.telsarex.app.ui.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ir.telsarex.app.R;

/**
 * Holds one message row; tvMsg is filled from the messageText view by
 * PmAdapter$ViewHolder_ViewBinding.
 */
public class PmAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.messageText)
    TextView tvMsg;

    protected PmAdapter$ViewHolder() {
        super(null);
    }

    @Override
    public void onClick(View view) {
    }

}
