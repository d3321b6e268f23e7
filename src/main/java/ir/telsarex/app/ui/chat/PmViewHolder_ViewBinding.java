/*
 * Sets the holder's tvMsg from the messageText view, failing when it is absent; unbind leaves the
 * field set.
 */
package ir.telsarex.app.ui.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class PmViewHolder_ViewBinding implements Unbinder {
   public PmViewHolder_ViewBinding(PmViewHolder holder, View view) {
      holder.tvMsg = Utils.findRequiredViewAsType(view, R.id.messageText, "field 'tvMsg'", TextView.class);
   }

   @Override
   public void unbind() {
   }
}
