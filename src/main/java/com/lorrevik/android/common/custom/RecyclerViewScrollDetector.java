/*
 * Scroll listener that routes positive dy to onScrollUp and negative dy to onScrollDown, and
 * ignores zero. Both hooks are package-private, so subclasses must live in this package.
 */
package com.lorrevik.android.common.custom;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewScrollDetector extends RecyclerView.OnScrollListener {

    abstract void onScrollUp(int dy);

    abstract void onScrollDown(int dy);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy == 0) {
            //no scroll
            return;
        }
        if (dy > 0) {
            onScrollUp(dy);
        } else {
            onScrollDown(dy);
        }
    }

}
