/*
 * Holds a progress number that subclasses can only raise: setProgress accepts a value only when it
 * exceeds the last accepted one, and init resets both to zero.
 */
package com.lorrevik.android.helper;

import com.lorrevik.android.util.Log;

public abstract class ProgressValue {

    private static final String TAG = ProgressValue.class.getSimpleName();
    private int mProgress;
    private int mBeforeProgress;


    public int getProgress() {
        return mProgress;
    }

    public void init() {
        mProgress = 0;
        mBeforeProgress = 0;
    }

    protected void setProgress(final int value) {
        if (mBeforeProgress < value) {
            mBeforeProgress = mProgress = value;
            Log.v(TAG, "onProgressUpdate : values :" + value);
        }
    }
}
