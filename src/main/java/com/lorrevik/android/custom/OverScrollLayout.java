package com.lorrevik.android.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The player's pull-down-to-close layout. When its content is scrolled to the top, a downward drag
 * moves the content down with the finger and reports how far it went. Released past a threshold,
 * with scrolling out enabled, the content slides out and the listener hears that the threshold
 * was passed; otherwise the content moves back.
 */
public class OverScrollLayout extends FrameLayout {

    private static final float THRESHOLD_RATIO = 0.2f;
    private static final long ANIMATION_DURATION_MS = 200L;

    public interface OverScrollListener {
        /** The content moved; percentY is its offset as a share of the layout's height. */
        void onUpdatedScrollVerticalPosition(float percentY);

        /** The content slid out, after a drag past the threshold (true) or when closed by code. */
        void onScrolledOverThreshold(boolean isOverThreshold);
    }

    private final int touchSlop;
    private final Rect hitRect = new Rect();
    @Nullable private OverScrollListener listener;
    private boolean scrollOutEnabled;
    private boolean dragging;
    private float downY;
    private float offsetY;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOverScrollListener(@Nullable OverScrollListener listener) {
        this.listener = listener;
    }

    public void enableScrollOut() {
        scrollOutEnabled = true;
    }

    public void preventScrollOut() {
        scrollOutEnabled = false;
    }

    /** Puts the content back in place at once. */
    public void resetView() {
        dragging = false;
        setContentOffset(0f, false);
    }

    /** Slides the content out and then reports it to the listener. */
    public void closeOverScrollLayout(final boolean isOverThreshold) {
        dragging = false;
        if (!scrollOutEnabled) {
            setContentOffset(0f, true);
            return;
        }
        offsetY = getHeight();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().translationY(offsetY).setDuration(ANIMATION_DURATION_MS).start();
        }
        postDelayed(() -> {
            if (listener != null) {
                listener.onScrolledOverThreshold(isOverThreshold);
            }
        }, ANIMATION_DURATION_MS);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && !canScrollUp(this, (int) event.getX(), (int) event.getY())) {
                    dragging = true;
                    downY = event.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setContentOffset(Math.max(0f, event.getY() - downY), false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offsetY > getHeight() * THRESHOLD_RATIO && scrollOutEnabled) {
                    closeOverScrollLayout(true);
                } else {
                    setContentOffset(0f, true);
                }
                return true;
            default:
                return true;
        }
    }

    private void setContentOffset(float offset, boolean animate) {
        offsetY = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (animate) {
                child.animate().translationY(offset).setDuration(ANIMATION_DURATION_MS).start();
            } else {
                child.animate().cancel();
                child.setTranslationY(offset);
            }
        }
        if (listener != null && getHeight() > 0) {
            listener.onUpdatedScrollVerticalPosition(offset / getHeight());
        }
    }

    /** Whether a view under the touch point (x, y in the group's coordinates) can scroll up. */
    private boolean canScrollUp(ViewGroup group, int x, int y) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            child.getHitRect(hitRect);
            if (!hitRect.contains(x, y)) {
                continue;
            }
            if (child.canScrollVertically(-1)) {
                return true;
            }
            if (child instanceof ViewGroup
                    && canScrollUp((ViewGroup) child, x - child.getLeft(), y - child.getTop())) {
                return true;
            }
        }
        return false;
    }
}
