/*
 * Keeps a flag that callers check with isPrevented to ignore taps. Either prevent method raises it
 * and posts a delayed reset, after 1000 ms or 500 ms.
 */
package com.lorrevik.android.helper;

import android.os.Handler;

/**
 * Blocks button taps for a short time.
 */
public class PreventTap {

    private static final int PREVENT_TIME = 1000;
    private static final int PREVENT_TIME_SHORT = 500;

    private boolean mIsPreventedTap;
    private Handler mHandler;

    public PreventTap() {
        // The Handler binds to the constructing thread's Looper. Resets are never removed, so with
        // overlapping calls the earliest pending reset clears the flag.
        mHandler = new Handler();
        mIsPreventedTap = false;
    }

    public boolean isPrevented() {
        return mIsPreventedTap;
    }

    public void preventTapButtons() {
        mIsPreventedTap = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIsPreventedTap = false;

            }
        }, PREVENT_TIME);
    }

    public void preventTapButtonsShort() {
        mIsPreventedTap = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIsPreventedTap = false;

            }
        }, PREVENT_TIME_SHORT);
    }
}
