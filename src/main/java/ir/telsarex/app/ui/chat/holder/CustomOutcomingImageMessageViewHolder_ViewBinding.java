/*
 * ButterKnife binding for the outgoing image holder. The constructor finds progressOut and
 * tvProgress in the item view and assigns them to the holder. It fails if either view is missing
 * or has another type.
 */
package ir.telsarex.app.ui.chat.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class CustomOutcomingImageMessageViewHolder_ViewBinding implements Unbinder {
    public CustomOutcomingImageMessageViewHolder_ViewBinding(CustomOutcomingImageMessageViewHolder target, View view) {
        target.progressOut = Utils.findRequiredViewAsType(view, R.id.progressOut, "field 'progressOut'", ProgressBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(view, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
