/*
 * LinearLayout that infers the soft keyboard from height changes. onSizeChanged records the first
 * height it receives. onMeasure compares that recorded height, the current height and the newly
 * offered height to see whether the layout is shrinking from it, or growing back to it, by more
 * than a threshold. The result is kept in mIsKeyboardShown and sent to the listener through the
 * view's Handler.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrevik.android.util.AppUtils;

/**
 * Layout that detects the software keyboard being shown or hidden from height changes.
 */
public class DetectableKeyboardEventLayout extends LinearLayout {
    /**
     * Threshold in pixels; the attribute constructor replaces it with 100dp converted by
     * AppUtils.dpToPx.
     */
    private int mMinKeyboardHeight  = 350;

    private boolean mIsKeyboardShown = false;
    private int mViewHeight;
    private boolean mIsFirstMeasure;

    public interface KeyboardListener {
        void onKeyboardShown();
        void onKeyboardHidden();
    }
    private KeyboardListener mKeyboardListener;

    public DetectableKeyboardEventLayout(Context context) {
        super(context);
    }

    public DetectableKeyboardEventLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMinKeyboardHeight = AppUtils.dpToPx(100, context.getResources());
        mIsFirstMeasure = true;
        mIsKeyboardShown = false;
    }

    public boolean isKeyboardShown() {
        return mIsKeyboardShown;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int normalHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        final int currentHeight = getHeight();

        final int hiddenHeightChange = currentHeight - normalHeight;
        final int hiddenHeightChange2 = mViewHeight - normalHeight;
        final int nonHiddenHeightChange = mViewHeight - currentHeight;

        if (hiddenHeightChange == 0) {
            return;
        }

        // Shown case: the current height exceeds the offered one by more than the threshold while
        // still equal to the recorded height. Example: recorded 1800, threshold 300, offered 1000
        // gives 800 > 300.
        if (hiddenHeightChange > mMinKeyboardHeight && nonHiddenHeightChange == 0) {
            if (mKeyboardListener != null) {
                // Posted so the listener runs after the measure pass; the null check repeats
                // because the listener may be cleared before the post runs.
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mKeyboardListener != null) {
                            mKeyboardListener.onKeyboardShown();
                        }
                    }
                });
            }
            mIsKeyboardShown = true;
        } else if (hiddenHeightChange < -mMinKeyboardHeight && hiddenHeightChange2 == 0) {
            if (mKeyboardListener != null) {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mKeyboardListener != null) {
                            mKeyboardListener.onKeyboardHidden();
                        }
                    }
                });
            }
            mIsKeyboardShown = false;
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mIsFirstMeasure) {
            mViewHeight = h;
            mIsFirstMeasure = false;
        }
    }

    public void setKeyboardListener(final KeyboardListener listener) {
        mKeyboardListener = listener;
    }

}
