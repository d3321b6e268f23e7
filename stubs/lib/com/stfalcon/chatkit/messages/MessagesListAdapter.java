// Stand-in for chatkit's MessagesListAdapter (not served here): holds the messages newest first, adds, updates and deletes them by id, reports clicks and asks for older pages.
package com.stfalcon.chatkit.messages;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder> {

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    /**
     * Newest first: position 0 is the bottom row of the reversed list.
     */
    private final List<MESSAGE> items = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    private OnLoadMoreListener loadMoreListener;
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    private OnMessageViewLongClickListener<MESSAGE> onMessageViewLongClickListener;

    /**
     * Messages whose user id equals senderId are shown as outgoing.
     */
    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position), senderId);
    }

    @Override
    public MessageHolders.BaseMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.create(parent, viewType, imageLoader);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(MessageHolders.BaseMessageViewHolder holder, int position) {
        final MESSAGE message = items.get(position);
        holder.itemView.setOnClickListener(view -> {
            if (onMessageClickListener != null) {
                onMessageClickListener.onMessageClick(message);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (onMessageViewLongClickListener != null) {
                onMessageViewLongClickListener.onMessageViewLongClick(view, message);
            }
            return true;
        });
        holder.onBind(message);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Adds the newest message at the bottom, scrolling to it when scroll is true.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (layoutManager != null && scroll) {
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Adds older messages above the ones shown; the list is taken newest first unless reverse is
     * true.
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) {
            return;
        }
        if (reverse) {
            Collections.reverse(messages);
        }
        int oldSize = items.size();
        items.addAll(messages);
        notifyItemRangeInserted(oldSize, messages.size());
    }

    /**
     * Replaces the first message with the same id; false when there is none.
     */
    public boolean update(MESSAGE message) {
        int position = getMessagePositionById(message.getId());
        if (position < 0) {
            return false;
        }
        items.set(position, message);
        notifyItemChanged(position);
        return true;
    }

    /**
     * Removes the first message with the same id.
     */
    public void delete(MESSAGE message) {
        int position = getMessagePositionById(message.getId());
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    public void setOnMessageViewLongClickListener(OnMessageViewLongClickListener<MESSAGE> onMessageViewLongClickListener) {
        this.onMessageViewLongClickListener = onMessageViewLongClickListener;
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    int getMessagesCount() {
        return items.size();
    }

    void onLoadMore(int page, int total) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(page, total);
        }
    }

    private int getMessagePositionById(String id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().contentEquals(id)) {
                return i;
            }
        }
        return -1;
    }

    public interface OnLoadMoreListener {
        /**
         * page is the number of messages held, totalItemsCount the number of rows.
         */
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMessageViewLongClickListener<MESSAGE extends IMessage> {
        void onMessageViewLongClick(View view, MESSAGE message);
    }
}
