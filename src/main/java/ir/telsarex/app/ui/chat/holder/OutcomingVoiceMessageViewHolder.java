package ir.telsarex.app.ui.chat.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.utils.DateFormatter;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.pojo.ChatMsg;

/**
 * Outgoing voice bubble holder built on the library's text holder. Each bind shows the send time
 * and a progress bar until the upload finishes. It also shows either the formatted duration or a
 * play label when the duration is zero.
 */
public class OutcomingVoiceMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<ChatMsg> {

    private ProgressBar voiceProgress;

    private TextView durationView;
    private TextView timeView;

    public OutcomingVoiceMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        voiceProgress = itemView.findViewById(R.id.progressVoice);
        durationView = itemView.findViewById(R.id.duration);
        timeView = itemView.findViewById(R.id.time);
    }

    @Override
    public void onBind(ChatMsg message) {
        super.onBind(message);
        timeView.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
        // Visibility is set in both branches because recycled holders may carry the previous
        // message's state.
        if (message.isUploadDone()) {
            voiceProgress.setVisibility(View.GONE);
        } else {
            voiceProgress.setVisibility(View.VISIBLE);
        }
        // Duration is in seconds and is updated once a second by PlaybackProgressTask while
        // playing. For example, 65 is passed to KeyboardUtils.formatDuration, and 0 shows the play
        // label.
        if (message.getDuration() != 0) {
            durationView.setText(KeyboardUtils.formatDuration(message.getDuration()));
        } else {
            durationView.setText("پخش");
        }

    }
}
