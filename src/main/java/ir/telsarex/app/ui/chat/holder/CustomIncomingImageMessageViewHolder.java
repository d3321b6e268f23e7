/*
 * Incoming image bubble holder for ChatMsg with no behaviour of its own. It passes construction
 * and binding straight to the chat library's incoming image holder.
 */
package ir.telsarex.app.ui.chat.holder;

import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;

import ir.telsarex.app.pojo.ChatMsg;

public class CustomIncomingImageMessageViewHolder extends MessageHolders.IncomingImageMessageViewHolder<ChatMsg> {

    public CustomIncomingImageMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);

    }

    @Override
    public void onBind(ChatMsg message) {
        super.onBind(message);

    }
}
