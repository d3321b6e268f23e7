/*
 * Outgoing image bubble holder. While a message is still uploading it shows a progress bar and the
 * progress value instead of the send time. Once the upload is done it hides those views and shows
 * the time again. It also sets rounded corners on the image.
 */
package ir.telsarex.app.ui.chat.holder;

import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stfalcon.chatkit.messages.MessageHolders;

import ir.telsarex.app.R;
import ir.telsarex.app.pojo.ChatMsg;
import ir.telsarex.app.utils.customviews.RoundedImageView;

public class CustomOutcomingImageMessageViewHolder extends MessageHolders.OutcomingImageMessageViewHolder<ChatMsg> {

    @BindView(R.id.progressOut)
    ProgressBar progressOut;

    @BindView(R.id.tvProgress)
    TextView tvProgress;

    public CustomOutcomingImageMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        // Runs after super so the library's own views exist. It fills progressOut and tvProgress
        // from the item view.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected Object getPayloadForImageLoader(ChatMsg message) {
        // Every message gets the same 100 by 100 payload for the image loader, whatever its real
        // image size.
        return new Pair<>(100, 100);
    }

    @Override
    public void onBind(ChatMsg message) {
        super.onBind(message);
        // The views are toggled in both branches because holders are reused. Without that, a
        // recycled row could keep another message's progress state.
        if (message.isUploadDone()) {
            tvProgress.setVisibility(View.GONE);
            progressOut.setVisibility(View.GONE);
            tvProgress.setText("√");
            time.setVisibility(View.VISIBLE);
        } else {
            tvProgress.setVisibility(View.VISIBLE);
            progressOut.setVisibility(View.VISIBLE);
            // Shows the raw number from getProgress with no unit or formatting.
            tvProgress.setText(String.valueOf(message.getProgress()));
            time.setVisibility(View.GONE);

        }


        // Corners are applied only when the layout uses a RoundedImageView. The third argument is
        // 0, while the others use the bubble radius resource.
        if (image instanceof RoundedImageView) {
            ((RoundedImageView) image).setCorners(R.dimen.message_bubble_corners_radius, R.dimen.message_bubble_corners_radius,
                    0, R.dimen.message_bubble_corners_radius);

        }
    }
}
