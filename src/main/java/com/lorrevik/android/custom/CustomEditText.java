/*
 * EditText that turns taps on its compound drawables into DrawableClickListener callbacks.
 * setCompoundDrawables keeps its own copy of the four drawables, and onTouchEvent hit-tests them
 * on ACTION_DOWN against their getBounds() rectangles, in the order bottom, top, left, right.
 * Bottom and top hits notify the listener and still pass the event on. Left and right hits notify,
 * mark the event cancelled and return false.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lorrevik.android.interfaces.DrawableClickListener;

public class CustomEditText extends AppCompatEditText {
    /**
     * Coordinates of the latest ACTION_DOWN, truncated to whole pixels and shared by every hit
     * test below.
     */
    int mActionX, mActionY;
    /**
     * May be null; then left and right hits are not reported and the press gets normal EditText
     * handling.
     */
    private DrawableClickListener mClickListener;
    private Drawable mDrawableRight;
    private Drawable mDrawableBottom;
    private Drawable mDrawableLeft;
    private Drawable mDrawableTop;

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void finalize() throws Throwable {
        mDrawableRight = null;
        mDrawableBottom = null;
        mDrawableLeft = null;
        mDrawableTop = null;
        super.finalize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the initial press is tested; moves and releases go straight to the superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mActionX = (int) event.getX();
            mActionY = (int) event.getY();
            if (mDrawableBottom != null && mDrawableBottom.getBounds().contains(mActionX, mActionY)) {
                if (mClickListener != null) {
                    mClickListener.onClick(DrawableClickListener.DrawablePosition.BOTTOM);
                }
                return super.onTouchEvent(event);
            }

            if (mDrawableTop != null && mDrawableTop.getBounds().contains(mActionX, mActionY)) {
                if (mClickListener != null) {
                    mClickListener.onClick(DrawableClickListener.DrawablePosition.TOP);
                }
                return super.onTouchEvent(event);
            }

            // Hit test for drawableLeft, allowing a 13dp margin around the touch point
            if (mDrawableLeft != null) {
                Rect bounds = mDrawableLeft.getBounds();

                // Margin converted from dp to pixels with rounding; at density 2.0 it is (int)(26
                // + 0.5) = 26.
                final int pixelsLeftIcon = (int) (13 * getResources().getDisplayMetrics().density + 0.5);
                int xForFirstCheck = mActionX;
                int yForFirstCheck = mActionY;
                // On a miss, both coordinates move back by the margin; a result at or below zero
                // falls back to the raw value, and y is then capped at x. Example: margin 26,
                // touch (40, 60) gives (14, 34), then y becomes 14, so (14, 14) is tested.
                if (!bounds.contains(xForFirstCheck, yForFirstCheck)) {
                    // We check one more time with the touch point shifted by the margin
                    xForFirstCheck = mActionX - pixelsLeftIcon;
                    yForFirstCheck = mActionY - pixelsLeftIcon;
                    if (xForFirstCheck <= 0) {
                        xForFirstCheck = mActionX;
                    }
                    if (yForFirstCheck <= 0) {
                        yForFirstCheck = mActionY;
                    }
                    if (xForFirstCheck < yForFirstCheck) {
                        yForFirstCheck = xForFirstCheck;
                    }
                }

                if (bounds.contains(xForFirstCheck, yForFirstCheck) && mClickListener != null) {
                    mClickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                    // Returning false for ACTION_DOWN means the view does not handle this press as
                    // text input, and by Android's touch rules the rest of the gesture is not
                    // delivered to it.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
            }

            // Hit test for drawableRight, allowing a 13px margin around the touch point
            if (mDrawableRight != null) {
                Rect bounds = mDrawableRight.getBounds();
                final int pixelsRightIcon = 13;

                int xForFirstCheck = mActionX + pixelsRightIcon;
                int yForFirstCheck = mActionY - pixelsRightIcon;
                // dif is the distance from the touch to the right edge, less the margin. A value
                // at or below zero gets the margin added back, and y moves up by the margin unless
                // that reaches zero. Example: width 500, touch (480, 40): 493, dif 7, test point
                // (7, 27).
                int dif = getWidth() - xForFirstCheck;
                // Drawable clicked
                if (bounds.contains(dif <= 0 ? dif + pixelsRightIcon : dif, yForFirstCheck <= 0 ? mActionY : yForFirstCheck) && mClickListener != null) {
                    mClickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                } else {
                    return super.onTouchEvent(event);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(final Drawable left, final Drawable top, final Drawable right, final Drawable bottom) {
        // The stored drawables follow the view's, so a removed (null) one is no longer hit-tested.
        mDrawableLeft = left;
        mDrawableRight = right;
        mDrawableTop = top;
        mDrawableBottom = bottom;
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.mClickListener = listener;
    }
}
