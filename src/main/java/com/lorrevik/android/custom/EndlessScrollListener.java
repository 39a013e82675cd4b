/*
 * Calls onLoadMore when a RecyclerView using the given LinearLayoutManager is scrolled near the
 * end of its items. It then waits until the item count grows before it can call again.
 */
package com.lorrevik.android.custom;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private int mVisibleThreshold = 5;
    private int mFirstVisibleItem;
    private int mVisibleItemCount, mTotalItemCount;
    private int mPreviousTotal = 0;
    private boolean mLoading = true;

    private LinearLayoutManager mLinearLayoutManager;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        mVisibleItemCount = recyclerView.getChildCount();
        mTotalItemCount = mLinearLayoutManager.getItemCount();
        mFirstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (mLoading && (mTotalItemCount > mPreviousTotal)) {
            mLoading = false;
            mPreviousTotal = mTotalItemCount;
        }
        // Example: with 20 items, 8 child views and the first visible item at position 7, 20 - 8 =
        // 12 <= 7 + 5, so a load starts. Later scrolls do nothing until the count exceeds 20.
        if (!mLoading && (mTotalItemCount - mVisibleItemCount)
                <= (mFirstVisibleItem + mVisibleThreshold)) {
            onLoadMore();
            mLoading = true;
        }
    }

    public abstract void onLoadMore();

    /**
     * Lets the next near-end scroll start a load without waiting for the count to grow, for
     * example after the list is cleared.
     */
    public void reset() {
        mPreviousTotal = 0;
        mLoading = false;
    }
}
