/*
 * Endless-scroll trigger for a RecyclerView with a LinearLayoutManager. Subclasses implement
 * onLoadMore(). After each call it stays quiet until the adapter's item count grows past the count
 * last recorded.
 */
package com.lorrevik.android.common.custom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private int mVisibleThreshold = 5;
    private int mPreviousTotal = 0;
    private boolean mLoading = true;

    private LinearLayoutManager mLinearLayoutManager;

    private int mVisibleItemCount;
    private int mTotalItemCount;
    private int mFirstVisibleItem;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);


        mVisibleItemCount = recyclerView.getChildCount();
        mTotalItemCount = mLinearLayoutManager.getItemCount();
        mFirstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        // mLoading starts true, so nothing fires until items first appear: any count above 0
        // clears it.
        if (mLoading) {
            if (mTotalItemCount > mPreviousTotal) {
                mLoading = false;
                mPreviousTotal = mTotalItemCount;
            }
        }
        // Example: 20 items, 8 visible, first visible at 8. Then 20 - 8 = 12 <= 8 + 5 = 13, so
        // onLoadMore runs.
        if (!mLoading && (mTotalItemCount - mVisibleItemCount)
                <= (mFirstVisibleItem + mVisibleThreshold)) {

            onLoadMore();

            //Wait until more items arrive before loading again
            mLoading = true;
        }
    }

    /**
     * Use after replacing the list. With mPreviousTotal at 0 and mLoading false, the next scroll
     * near the end can trigger a load at once.
     */
    public void reset() {
        mPreviousTotal = 0;
        mLoading = false;
    }

    public abstract void onLoadMore();
}
