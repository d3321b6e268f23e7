/*
 * Fills the holder's tvLastMsg from the row view. ButterKnife's required lookup throws when the
 * view is absent. unbind clears nothing.
 */
package ir.telsarex.app.ui.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class ConversationViewHolder_ViewBinding implements Unbinder {
   public ConversationViewHolder_ViewBinding(ConversationViewHolder holder, View view) {
      holder.tvLastMsg = Utils.findRequiredViewAsType(view, R.id.tvLastMsg, "field 'tvLastMsg'", TextView.class);
   }

   @Override
   public void unbind() {
   }
}
