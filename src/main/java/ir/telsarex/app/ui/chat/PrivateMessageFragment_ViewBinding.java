/*
 * Fills the fragment's messagesList, tvFirstMessage and input fields from the inflated layout.
 * ButterKnife's required lookup throws when any of these views is absent. unbind clears nothing,
 * so the fields keep their views after unbinding.
 */
package ir.telsarex.app.ui.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import ir.telsarex.app.R;

public class PrivateMessageFragment_ViewBinding implements Unbinder {
   public PrivateMessageFragment_ViewBinding(PrivateMessageFragment fragment, View view) {
      fragment.messagesList = Utils.findRequiredViewAsType(view, R.id.messagesList, "field 'messagesList'", MessagesList.class);
      fragment.tvFirstMessage = Utils.findRequiredViewAsType(view, R.id.tvFirstMessage, "field 'tvFirstMessage'", TextView.class);
      fragment.input = Utils.findRequiredViewAsType(view, R.id.input, "field 'input'", MessageInput.class);
   }

   @Override
   public void unbind() {
   }
}
