package com.lorrevik.android.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.OnLoadMoreListener;

/**
 * A list that asks its listener for the next page when it is scrolled near its end, through an
 * {@link EndlessScrollListener} on its linear layout manager. {@link #update} tells it whether a
 * next page exists (without one it asks for none); {@link #reset} starts over for a reloaded list.
 */
public class EndlessScrollRecyclerView extends RecyclerView {

    // No initializers: setLayoutManager can run from the super constructor, before they would.
    @Nullable private EndlessScrollListener endlessScrollListener;
    @Nullable private OnLoadMoreListener listener;
    private boolean hasNoNext;

    public EndlessScrollRecyclerView(Context context) {
        super(context);
    }

    public EndlessScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EndlessScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        if (endlessScrollListener != null) {
            removeOnScrollListener(endlessScrollListener);
            endlessScrollListener = null;
        }
        if (layout instanceof LinearLayoutManager) {
            endlessScrollListener = new EndlessScrollListener((LinearLayoutManager) layout) {
                @Override
                public void onLoadMore() {
                    if (!hasNoNext && listener != null) {
                        listener.onLoadMore();
                    }
                }
            };
            addOnScrollListener(endlessScrollListener);
        }
    }

    public void setListener(@Nullable OnLoadMoreListener listener) {
        this.listener = listener;
    }

    /** The list was loaded again from its first page. */
    public void reset() {
        hasNoNext = false;
        if (endlessScrollListener != null) {
            endlessScrollListener.reset();
        }
    }

    /** A page arrived; the request says whether another one follows. */
    public void update(UpdateScrollListener request) {
        hasNoNext = !request.hasNext;
    }

    /** The result of a page load: whether a next page exists. */
    public static class UpdateScrollListener {
        public final boolean hasNext;

        public UpdateScrollListener(boolean hasNext) {
            this.hasNext = hasNext;
        }
    }

    /** A request to start the endless scroll over; each new instance triggers one reset. */
    public static class ResetScrollListener {
    }
}
