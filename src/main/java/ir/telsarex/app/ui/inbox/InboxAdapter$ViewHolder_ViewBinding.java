package ir.telsarex.app.ui.inbox;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.telsarex.app.R;

public class InboxAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Assigns the five row views by id. row_inbox must contain these ids with these view types.
   * unbind does nothing.
   */
  public InboxAdapter$ViewHolder_ViewBinding(InboxAdapter.ViewHolder target, View source) {
    target.tvInbox = Utils.findRequiredViewAsType(source, R.id.tvInbox, "field 'tvInbox'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvDateInbox = Utils.findRequiredViewAsType(source, R.id.tvDateInbox, "field 'tvDateInbox'", TextView.class);
    target.imgUserInbox = Utils.findRequiredViewAsType(source, R.id.imgUserInbox, "field 'imgUserInbox'", CircleImageView.class);
    target.imgNewMessageInbox = Utils.findRequiredViewAsType(source, R.id.imgNewMessageInbox, "field 'imgNewMessageInbox'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
