/*
 * Turns NestedScrollView scroll changes into direction callbacks for subclasses, ignoring small
 * vertical moves.
 */
package com.lorrevik.android.custom;

import androidx.core.widget.NestedScrollView;

/**
 * Base class for gesture listeners for scroll views
 */
public abstract class ScrollViewScrollDetector
        implements NestedScrollView.OnScrollChangeListener {

    private static final int SCROLL_OFFSET = 4;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
            int oldScrollY) {
        int diffY = scrollY - oldScrollY;

        // Changes of 4 px or less are filtered out: going from 100 to 104 fires nothing, while 100
        // to 105 calls onScrollUp. A growing scrollY always maps to onScrollUp, and horizontal
        // change is never checked.
        if (Math.abs(diffY) <= SCROLL_OFFSET) {
            return;
        }

        if (diffY > 0) {
            // scroll up
            onScrollUp();
        } else {
            // scroll down
            onScrollDown();
        }
    }

    public abstract void onScrollUp();

    public abstract void onScrollDown();
}
