/*
 * Row holder for a conversation entry with a last-message text view, filled by its ViewBinding; a
 * click does nothing.
 */
package ir.telsarex.app.ui.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ir.telsarex.app.R;

public class ConversationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.tvLastMsg)
    TextView tvLastMsg;

    protected ConversationViewHolder() {
        super(null);
    }

    @Override
    public void onClick(View view) {
    }
}
