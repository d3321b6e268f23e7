/*
 * Forwards the threshold callback to the OnLoadMoreListener set on the given recycler view, if
 * there is one.
 */
package ir.telsarex.app.utils.customviews;

import androidx.recyclerview.widget.RecyclerView;

class LoadMoreScrollListener extends EndlessLinearLayoutRecyclerview.EndlessScrollListener {
    final EndlessLinearLayoutRecyclerview recyclerView;

    LoadMoreScrollListener(EndlessLinearLayoutRecyclerview recyclerView, RecyclerView.LayoutManager layout) {
        // recyclerView.super(layout) supplies the enclosing instance that the inner class
        // EndlessScrollListener needs.
        recyclerView.super(layout);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLoadMore() {
        // With no listener set, the request is dropped, but loading still becomes true afterwards.
        if (this.recyclerView.loadMoreListener != null) {
            this.recyclerView.loadMoreListener.onLoadMore();
        }
    }
}
