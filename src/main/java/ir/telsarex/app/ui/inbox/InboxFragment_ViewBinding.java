package ir.telsarex.app.ui.inbox;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

/**
 * Binds InboxFragment's rvInbox and tvError fields to the views with those ids in the fragment
 * layout, failing if either view is absent or of the wrong class.
 */
public class InboxFragment_ViewBinding implements Unbinder {
  public InboxFragment_ViewBinding(InboxFragment target, View source) {
    target.rvInbox = Utils.findRequiredViewAsType(source, R.id.rvInbox, "field 'rvInbox'", RecyclerView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
