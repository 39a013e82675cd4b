/*
 * WebView that acts as a nested-scrolling child, so vertical drags are shared with a
 * nested-scrolling parent. The interface methods all delegate to NestedScrollingChildHelper.
 * onTouchEvent offers each move to the parent first, gives the rest to the WebView, and then
 * reports the leftover. It also passes vertical scroll deltas to an optional
 * ScrollChangedCallback, answers whether the viewport has passed half the content, and can tear
 * itself down with kill().
 */
package com.lorrevik.android.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedWebView extends WebView implements NestedScrollingChild {
    private NestedScrollingChildHelper mChildHelper;
	/**
	 * Y of the previous touch, adjusted for any shift of the view in the window during the
	 * gesture.
	 */
	private int mLastY;
	private final int[] mScrollOffset = new int[2];
	private final int[] mScrollConsumed = new int[2];
	/**
	 * Total window shift in this gesture. It is reset on ACTION_DOWN and added to each event copy,
	 * so the WebView sees coordinates that do not jump when the parent moves it.
	 */
	private int mNestedOffsetY;
    private ScrollChangedCallback mOnScrollChangedCallback;
	private static final int ADJUST_CONTENTS_TO_HALF = 2;

	public NestedWebView(Context context) {
		this(context, null);
	}

	public NestedWebView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.webViewStyle);
	}

	public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mChildHelper = new NestedScrollingChildHelper(this);
		setNestedScrollingEnabled(true);
	}

	@Override
	public boolean dispatchNestedFling(float velocityX, float velocityY,
	                                   boolean consumed) {
		return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
	}

	@Override
	public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
		return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
	}

	@Override
	public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed,
	                                       int[] offsetInWindow) {
		return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed,
				offsetInWindow);
	}

	@Override
	public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed,
	                                    int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
		return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, offsetInWindow);
	}

	@Override
	public boolean hasNestedScrollingParent() {
		return mChildHelper.hasNestedScrollingParent();
	}

	@Override
	public boolean isNestedScrollingEnabled() {
		return mChildHelper.isNestedScrollingEnabled();
	}

    // Touch events are not consumed in this method.
    // Only dispatch touch event to super class for nested dispatch
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean ret = false;
		// Offsets are applied to a copy, so the caller's event is never changed. The copy is
		// recycled before returning.
		MotionEvent event = MotionEvent.obtain(ev);
		final int action = MotionEventCompat.getActionMasked(event);
		if (action == MotionEvent.ACTION_DOWN) {
			mNestedOffsetY = 0;
		}
		int eventY = (int) event.getY();
		event.offsetLocation(0, mNestedOffsetY);
		switch (action) {
		// Slide up and down says ACTION_MOVE.
		case MotionEvent.ACTION_MOVE:
			// Positive when the finger moves up. Example: mLastY 500 and eventY 480 give dy 20. If
			// the parent consumes 15, dy drops to 5 before the WebView scrolls.
			int dy = mLastY - eventY;
			// NestedPreScroll
			// dy = dy - consumed[1]
			if (dispatchNestedPreScroll(0, dy, mScrollConsumed, mScrollOffset)) {
				dy -= mScrollConsumed[1];
				mLastY = eventY - mScrollOffset[1];
				event.offsetLocation(0, -mScrollOffset[1]);
				mNestedOffsetY += mScrollOffset[1];
			}
			ret = super.onTouchEvent(event);

			// NestedCall for contents outside
			if (dispatchNestedScroll(0, mScrollOffset[1], 0, dy, mScrollOffset)) {
				event.offsetLocation(0, mScrollOffset[1]);
				mNestedOffsetY += mScrollOffset[1];
				mLastY -= mScrollOffset[1];
			}
			break;
		case MotionEvent.ACTION_DOWN:
			ret = super.onTouchEvent(event);
			mLastY = eventY;
            // Call nested scroll at action down event
			startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			ret = super.onTouchEvent(event);
			stopNestedScroll();
			break;
		default:
			break;
		}
		event.recycle();
		return ret;
	}

	@Override
	public void setNestedScrollingEnabled(boolean enabled) {
		mChildHelper.setNestedScrollingEnabled(enabled);
	}

	@Override
	public boolean startNestedScroll(int axes) {
		return mChildHelper.startNestedScroll(axes);
	}

	@Override
	public void stopNestedScroll() {
		mChildHelper.stopNestedScroll();
	}

	/**
	 * Tears the view down, ending with destroy(). The WebView must not be used after this call.
	 */
	public void kill() {
		setTag(null);
		clearCache(true);
		removeAllViews();
		clearSslPreferences();
		clearDisappearingChildren();
		clearFocus();
		clearFormData();
		clearMatches();
		stopLoading();
		setWebChromeClient(null);
		setWebViewClient(new WebViewClient());
		destroy();
	}

    @Override
    public void onScrollChanged(int newX, int newY, final int oldX, final int oldY) {
        super.onScrollChanged(newX, newY, oldX, oldY);
        if(mOnScrollChangedCallback == null) {
            return;
        }
        // Positive when the content scrolls down.
        final int scrollBy = newY - oldY;
        mOnScrollChangedCallback.onScrollBy(scrollBy);
    }

    public ScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    public void setOnScrollChangedCallback(final ScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public boolean isScrolledOverHalfOfContents() {
        final int webViewContentHeight = getContentHeight();
        // getContentHeight() times density gives the content height in pixels, which is then
        // halved. Example: 2000 × 2 / 2 = 2000. With a height of 800 and scrollY 1200, the bottom
        // edge is at 2000, so the result is true.
        final int scaledHeight = (int) Math.floor(webViewContentHeight * getResources().getDisplayMetrics().density / ADJUST_CONTENTS_TO_HALF);
        final int webViewHeight  = getMeasuredHeight();
        final int scrolledY = getScrollY() + webViewHeight;
        return scrolledY >= scaledHeight;
    }

    public static interface ScrollChangedCallback {
        void onScrollBy(final int scrollBy);
    }
}
