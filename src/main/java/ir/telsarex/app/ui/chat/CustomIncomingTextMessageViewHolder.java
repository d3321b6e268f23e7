/*
 * Extends ChatKit's incoming text holder with a read icon from the imgRead view. After the
 * standard bind, the icon is shown when the message has a read_at value and hidden otherwise.
 */
package ir.telsarex.app.ui.chat;

import android.view.View;
import android.widget.ImageView;

import com.stfalcon.chatkit.messages.MessageHolders;

import ir.telsarex.app.R;
import ir.telsarex.app.pojo.ChatMsg;

public class CustomIncomingTextMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatMsg> {
    private ImageView readIndicator;
    public CustomIncomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        readIndicator = itemView.findViewById(R.id.imgRead);
    }
    @Override
    public void onBind(ChatMsg message) {
        super.onBind(message);

        //check the read status of the message and show or hide the read icon

        if (message.getRead_at() != null) {
            readIndicator.setVisibility(View.VISIBLE);

        }else
            readIndicator.setVisibility(View.GONE);

    }
}
