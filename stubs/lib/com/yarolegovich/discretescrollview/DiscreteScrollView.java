// Stand-in for discrete-scrollview's DiscreteScrollView (com.yarolegovich:discrete-scrollview, not served here): a horizontal RecyclerView that snaps an item to its centre, transforms items by their distance from it and reports scrolls and the current item.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows items in a horizontal row, snaps one to the centre and reshapes each item by its distance
 * from the centre. The current item is the child whose centre is nearest the view's centre, and it
 * is reported only after scrolling goes idle or after a layout. Unlike the library, which lays out
 * and snaps its items with its own layout manager, this stub is a plain RecyclerView. It uses a
 * horizontal LinearLayoutManager with a LinearSnapHelper and sets side padding so that the first
 * and last items can reach the centre.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DiscreteScrollView extends RecyclerView {

    private final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    private final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setClipToPadding(false);
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING || newState == SCROLL_STATE_SETTLING) {
                    ViewHolder current = findViewHolderForAdapterPosition(currentPosition);
                    if (current != null && newState == SCROLL_STATE_DRAGGING) {
                        for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                            listener.onScrollStart(current, currentPosition);
                        }
                    }
                } else if (newState == SCROLL_STATE_IDLE) {
                    int centred = centredPosition();
                    ViewHolder holder = findViewHolderForAdapterPosition(centred);
                    if (holder != null) {
                        for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                            listener.onScrollEnd(holder, centred);
                        }
                    }
                    changeCurrent(centred);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformation();
                View current = currentPosition == NO_POSITION ? null : getLayoutManager().findViewByPosition(currentPosition);
                if (current == null || current.getWidth() == 0 || dx == 0) {
                    return;
                }
                float offset = (centreOf(current) - getWidth() / 2f) / current.getWidth();
                int newPosition = currentPosition + (offset < 0 ? 1 : -1);
                if (newPosition < 0 || getAdapter() == null || newPosition >= getAdapter().getItemCount()) {
                    return;
                }
                float scrollPosition = Math.max(-1f, Math.min(1f, -offset));
                for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                    listener.onScroll(scrollPosition, currentPosition, newPosition,
                            findViewHolderForAdapterPosition(currentPosition),
                            findViewHolderForAdapterPosition(newPosition));
                }
            }
        });
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.itemTransformer = transformer;
        applyItemTransformation();
    }

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> scrollStateChangeListener) {
        scrollStateChangeListeners.add(scrollStateChangeListener);
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> onItemChangedListener) {
        onItemChangedListeners.add(onItemChangedListener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Room on both sides, so that the first and the last item can reach the centre too.
        if (getChildCount() > 0) {
            int side = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (side != getPaddingLeft()) {
                setPadding(side, getPaddingTop(), side, getPaddingBottom());
                return;
            }
        }
        applyItemTransformation();
        if (getScrollState() == SCROLL_STATE_IDLE) {
            changeCurrent(centredPosition());
        }
    }

    private void changeCurrent(int position) {
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private int centredPosition() {
        int centre = getWidth() / 2;
        int best = NO_POSITION;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(centreOf(child) - centre);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getChildAdapterPosition(child);
            }
        }
        return best;
    }

    private float centreOf(View child) {
        return (child.getLeft() + child.getRight()) / 2f + child.getTranslationX();
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        int centre = getWidth() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(1, child.getWidth());
            itemTransformer.transformItem(child, (centreOf(child) - centre) / width);
        }
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {

        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
