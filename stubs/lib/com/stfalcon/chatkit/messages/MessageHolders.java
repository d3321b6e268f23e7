// Stand-in for chatkit's MessageHolders (not served here): picks, builds and binds the row holders of the message list.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class MessageHolders {

    /**
     * Only these two built-in kinds exist here; real chatkit also defines a date header type, and
     * its adapter puts date header rows between days, which this stub never shows.
     */
    private static final short VIEW_TYPE_TEXT_MESSAGE = 131;
    private static final short VIEW_TYPE_IMAGE_MESSAGE = 132;

    /**
     * A layout of 0 makes create build the row in code with defaultLayout; in real chatkit these
     * defaults name the library's own XML layouts instead.
     */
    private HolderConfig incomingTextConfig = new HolderConfig(IncomingTextMessageViewHolder.class, 0);
    private final HolderConfig outcomingTextConfig = new HolderConfig(OutcomingTextMessageViewHolder.class, 0);
    private final HolderConfig incomingImageConfig = new HolderConfig(IncomingImageMessageViewHolder.class, 0);
    private HolderConfig outcomingImageConfig = new HolderConfig(OutcomingImageMessageViewHolder.class, 0);
    private final List<ContentTypeConfig> customContentTypes = new ArrayList<>();

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        incomingTextConfig = new HolderConfig(holder, layout);
        return this;
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        outcomingImageConfig = new HolderConfig(holder, layout);
        return this;
    }

    /**
     * Messages for which the checker answers true for this type get these holders and layouts.
     */
    public MessageHolders registerContentType(byte type,
                                              Class<? extends BaseMessageViewHolder> incomingHolder, int incomingLayout,
                                              Class<? extends BaseMessageViewHolder> outcomingHolder, int outcomingLayout,
                                              ContentChecker contentChecker) {
        // A type of 0 is accepted here, unlike real chatkit, which throws
        // IllegalArgumentException; with 0, a matching checker leaves viewType at 0 in
        // getViewType, so the message falls back to text or image.
        customContentTypes.add(new ContentTypeConfig(type, new HolderConfig(incomingHolder, incomingLayout),
                new HolderConfig(outcomingHolder, outcomingLayout), contentChecker));
        return this;
    }

    /**
     * Positive for incoming messages, negative for messages whose user id is the sender id.
     */
    @SuppressWarnings("unchecked")
    int getViewType(IMessage message, String senderId) {
        boolean isOutcoming = message.getUser().getId().contentEquals(senderId);
        short viewType = 0;
        for (ContentTypeConfig config : customContentTypes) {
            if (config.checker.hasContentFor(message, config.type)) {
                viewType = config.type;
                break;
            }
        }
        if (viewType == 0) {
            viewType = message instanceof MessageContentType.Image
                    && ((MessageContentType.Image) message).getImageUrl() != null
                    ? VIEW_TYPE_IMAGE_MESSAGE : VIEW_TYPE_TEXT_MESSAGE;
        }
        return isOutcoming ? -viewType : viewType;
    }

    BaseMessageViewHolder create(ViewGroup parent, int viewType, ImageLoader imageLoader) {
        HolderConfig config;
        boolean image = Math.abs(viewType) == VIEW_TYPE_IMAGE_MESSAGE;
        switch (viewType) {
            case VIEW_TYPE_TEXT_MESSAGE:
                config = incomingTextConfig;
                break;
            case -VIEW_TYPE_TEXT_MESSAGE:
                config = outcomingTextConfig;
                break;
            case VIEW_TYPE_IMAGE_MESSAGE:
                config = incomingImageConfig;
                break;
            case -VIEW_TYPE_IMAGE_MESSAGE:
                config = outcomingImageConfig;
                break;
            default:
                config = null;
                for (ContentTypeConfig type : customContentTypes) {
                    if (Math.abs(viewType) == type.type) {
                        config = viewType > 0 ? type.incoming : type.outcoming;
                    }
                }
        }
        View view = config.layout != 0
                ? LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false)
                : defaultLayout(parent.getContext(), viewType > 0, image);
        try {
            // Only a public constructor taking a View and an Object is used, always with a null
            // payload; real chatkit falls back to a View-only constructor when that one is
            // missing.
            BaseMessageViewHolder holder = config.holder.getConstructor(View.class, Object.class).newInstance(view, null);
            holder.imageLoader = imageLoader;
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + config.holder.getName(), e);
        }
    }

    /**
     * The library's own row for a kind the app leaves unset: a bubble holding the text or the
     * image, and the time under it.
     */
    private static View defaultLayout(Context context, boolean incoming, boolean image) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(incoming ? Gravity.LEFT : Gravity.RIGHT);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        LinearLayout bubble = new LinearLayout(context);
        bubble.setOrientation(LinearLayout.VERTICAL);
        bubble.setPadding(pad, pad, pad, pad);
        bubble.setBackgroundColor(incoming ? Color.rgb(0xEE, 0xEE, 0xEE) : Color.rgb(0xDC, 0xF8, 0xC6));
        if (image) {
            ImageView imageView = new ImageView(context);
            imageView.setId(id(context, "image"));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bubble.addView(imageView, new LinearLayout.LayoutParams((int) (200 * density), (int) (150 * density)));
        } else {
            TextView text = new TextView(context);
            text.setId(id(context, "messageText"));
            text.setTextColor(Color.BLACK);
            bubble.addView(text);
        }
        TextView time = new TextView(context);
        time.setId(id(context, "messageTime"));
        time.setTextColor(Color.DKGRAY);
        bubble.addView(time);
        row.addView(bubble);
        return row;
    }

    /**
     * The library's view ids (messageText, messageTime, messageUserAvatar, image) are the ids the
     * app's layouts declare.
     */
    static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    private static class HolderConfig {
        final Class<? extends BaseMessageViewHolder> holder;
        final int layout;

        HolderConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
            this.holder = holder;
            this.layout = layout;
        }
    }

    private static class ContentTypeConfig {
        final byte type;
        final HolderConfig incoming;
        final HolderConfig outcoming;
        final ContentChecker checker;

        ContentTypeConfig(byte type, HolderConfig incoming, HolderConfig outcoming, ContentChecker checker) {
            this.type = type;
            this.incoming = incoming;
            this.outcoming = outcoming;
            this.checker = checker;
        }
    }

    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
        }

        public abstract void onBind(MESSAGE message);
    }

    /**
     * The time (messageTime) and, where the layout has one, the sender's avatar (messageUserAvatar).
     */
    public abstract static class BaseIncomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView time;
        protected ImageView userAvatar;

        public BaseIncomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = itemView.findViewById(id(itemView.getContext(), "messageTime"));
            userAvatar = itemView.findViewById(id(itemView.getContext(), "messageUserAvatar"));
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            }
            if (userAvatar != null) {
                String avatar = message.getUser().getAvatar();
                boolean isAvatarExists = imageLoader != null && avatar != null && !avatar.isEmpty();
                userAvatar.setVisibility(isAvatarExists ? View.VISIBLE : View.GONE);
                if (isAvatarExists) {
                    imageLoader.loadImage(userAvatar, avatar, null);
                }
            }
        }
    }

    /**
     * The time (messageTime).
     */
    public abstract static class BaseOutcomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView time;

        public BaseOutcomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = itemView.findViewById(id(itemView.getContext(), "messageTime"));
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            }
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseIncomingMessageViewHolder<MESSAGE> {
        protected TextView text;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = itemView.findViewById(id(itemView.getContext(), "messageText"));
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (text != null) {
                text.setText(message.getText());
            }
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseOutcomingMessageViewHolder<MESSAGE> {
        protected TextView text;

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = itemView.findViewById(id(itemView.getContext(), "messageText"));
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (text != null) {
                text.setText(message.getText());
            }
        }
    }

    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseIncomingMessageViewHolder<MESSAGE> {
        protected ImageView image;

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(id(itemView.getContext(), "image"));
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, message.getImageUrl(), getPayloadForImageLoader(message));
            }
        }

        protected Object getPayloadForImageLoader(MESSAGE message) {
            return null;
        }
    }

    public static class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseOutcomingMessageViewHolder<MESSAGE> {
        protected ImageView image;

        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(id(itemView.getContext(), "image"));
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, message.getImageUrl(), getPayloadForImageLoader(message));
            }
        }

        protected Object getPayloadForImageLoader(MESSAGE message) {
            return null;
        }
    }
}
