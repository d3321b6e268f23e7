/*
 * A RecyclerView that asks for more items as the user scrolls near the end of a linear list.
 * Setting a layout manager attaches a LoadMoreScrollListener. After each scroll, that listener
 * compares the item count with the last visible position and calls the registered
 * OnLoadMoreListener. A loading flag blocks repeat requests until the caller clears it with
 * setLoading(false).
 */
package ir.telsarex.app.utils.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessLinearLayoutRecyclerview extends RecyclerView {
    OnLoadMoreListener loadMoreListener;
    EndlessScrollListener scrollListener;

    public EndlessLinearLayoutRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        // A non-linear layout manager throws, because the scroll check casts to
        // LinearLayoutManager to find the last visible position.
        if (!(layout instanceof LinearLayoutManager)) {
            throw new RuntimeException();
        }
        // Each call adds another scroll listener and keeps any earlier one attached.
        scrollListener = new LoadMoreScrollListener(this, layout);
        addOnScrollListener(scrollListener);
        super.setLayoutManager(layout);
    }

    public void setLoading(boolean loading) {
        // setLayoutManager must run first, because scrollListener is null until then.
        scrollListener.setLoading(loading);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public abstract class EndlessScrollListener extends OnScrollListener {
        private LayoutManager layoutManager;
        private int lastVisiblePosition;
        private int totalItemCount;
        private int visibleThreshold = 6;
        /**
         * Starts as true, so no load is requested until the caller calls setLoading(false).
         */
        private boolean loading = true;

        public EndlessScrollListener(LayoutManager layout) {
            this.layoutManager = layout;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            this.totalItemCount = this.layoutManager.getItemCount();
            this.lastVisiblePosition = ((LinearLayoutManager) this.layoutManager).findLastVisibleItemPosition();
            // With 20 items and the threshold of 6, a load fires once the last visible position
            // reaches 14, since 20 <= 14 + 6.
            if (!this.loading && this.totalItemCount <= this.lastVisiblePosition + this.visibleThreshold) {
                onLoadMore();
                // Set after the callback, so later scroll events make no new request until the
                // caller resets the flag.
                this.loading = true;
            }
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public abstract void onLoadMore();
    }
}
