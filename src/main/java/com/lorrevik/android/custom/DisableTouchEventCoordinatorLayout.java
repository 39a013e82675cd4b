package com.lorrevik.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A coordinator layout that stops scrolling its app bar while paging is off, so that a touch on
 * the analytics graph drags the graph's highlight instead of the screen.
 */
public class DisableTouchEventCoordinatorLayout extends CoordinatorLayout {

    private boolean pagingEnabled = true;

    public DisableTouchEventCoordinatorLayout(Context context) {
        super(context);
    }

    public DisableTouchEventCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisableTouchEventCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onStartNestedScroll(android.view.View child, android.view.View target, int axes, int type) {
        return pagingEnabled && super.onStartNestedScroll(child, target, axes, type);
    }
}
