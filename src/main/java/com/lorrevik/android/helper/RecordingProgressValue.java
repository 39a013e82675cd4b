/*
 * Combines download and decode progress into one readiness total that never falls, with decode
 * weighted twice as heavily as download.
 */
package com.lorrevik.android.helper;

public class RecordingProgressValue extends ProgressValue{
    private static final int BASE_VALUE = 3;
    private static final int PART_VALUE = 2;
    private static final int GETA_VALUE = 1;

    private int mProgressDownload;
    private int mProgressDecode;

    public RecordingProgressValue() {
        init();
    }

    @Override
    public void init() {
        super.init();
        mProgressDecode = 0;
        mProgressDownload = 0;
    }

    public void setProgressDownload(final int value) {
        // With integer arithmetic, a value of 100 gives 100 / 3 + 1 = 34 here and 33 × 2 + 1 = 67
        // for decode, so both at 100 sum to 101. Each part only ever rises.
        int progressDownload = value / BASE_VALUE + GETA_VALUE;

        if (mProgressDownload < progressDownload) {
            mProgressDownload = progressDownload;
        }
        setProgress(getProgressReady());
    }

    public void setProgressDecode(final int value) {
        int progressDecode = value / BASE_VALUE * PART_VALUE + GETA_VALUE;

        if (mProgressDecode < progressDecode) {
            mProgressDecode = progressDecode;
        }
        setProgress(getProgressReady());
    }

    private int getProgressReady() {
        return mProgressDecode + mProgressDownload;

    }
}
