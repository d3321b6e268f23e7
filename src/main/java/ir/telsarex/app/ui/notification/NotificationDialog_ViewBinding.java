/*
 * Fills the two view fields of a NotificationDialog by looking up their ids in the given root
 * view. Lookups throw if a view is missing or has another type. unbind() clears nothing.
 */
package ir.telsarex.app.ui.notification;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class NotificationDialog_ViewBinding implements Unbinder {
    public NotificationDialog_ViewBinding(NotificationDialog target, View source) {
        target.rvNotification = Utils.findRequiredViewAsType(source, R.id.rvNotification, "field 'rvNotification'", RecyclerView.class);
        target.tvDeleteAll = Utils.findRequiredViewAsType(source, R.id.tvDeleteAll, "field 'tvDeleteAll'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
