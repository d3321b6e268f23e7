package ir.telsarex.app.ui.chat.holder;

import android.view.View;
import android.widget.TextView;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.utils.DateFormatter;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.pojo.ChatMsg;

/**
 * Incoming voice bubble holder built on the library's text holder. Each bind shows the message
 * time, plus either the formatted duration or a fixed play label when the duration is zero.
 */
public class IncomingVoiceMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatMsg> {


    private TextView durationView;
    private TextView timeView;

    public IncomingVoiceMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        durationView = itemView.findViewById(R.id.duration);
        timeView = itemView.findViewById(R.id.time);
    }

    @Override
    public void onBind(ChatMsg message) {
        super.onBind(message);
        durationView.setText("");
        timeView.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
        // PlaybackProgressTask writes the playback position in seconds into duration. So during
        // playback this text shows the elapsed time, and 0 falls back to the play label.
        if (message.getDuration() != 0) {
            durationView.setText(KeyboardUtils.formatDuration(message.getDuration()));
        } else {
            durationView.setText("پخش");
        }
    }
}
