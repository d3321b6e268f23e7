// Stand-in for chatkit's MessagesList (not served here): a RecyclerView showing its adapter newest at the bottom, asking for older pages near the top.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesList extends RecyclerView {

    /**
     * Older pages are asked for when the top row comes within this many rows of the view.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <MESSAGE extends IMessage> void setAdapter(final MessagesListAdapter<MESSAGE> adapter) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layoutManager);
        adapter.setLayoutManager(layoutManager);
        addOnScrollListener(new OnScrollListener() {
            private int previousTotalItemCount;
            private boolean loading = true;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (totalItemCount < previousTotalItemCount) {
                    previousTotalItemCount = totalItemCount;
                    if (totalItemCount == 0) {
                        loading = true;
                    }
                }
                // A page has arrived once the row count grows.
                if (loading && totalItemCount > previousTotalItemCount) {
                    loading = false;
                    previousTotalItemCount = totalItemCount;
                }
                if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount) {
                    loading = true;
                    adapter.onLoadMore(adapter.getMessagesCount(), totalItemCount);
                }
            }
        });
        super.setAdapter(adapter);
    }
}
