/*
 * Declares a dialog fragment holding a notification list and a delete-all label, whose view fields
 * are filled by NotificationDialog_ViewBinding.
 */
package ir.telsarex.app.ui.notification;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ir.telsarex.app.R;

public class NotificationDialog extends DialogFragment {
    @BindView(R.id.rvNotification)
    RecyclerView rvNotification;

    @BindView(R.id.tvDeleteAll)
    TextView tvDeleteAll;

    public NotificationDialog() {
    }
}
