/*
 * Combines upload and encode progress into one total that never falls, with upload weighted twice
 * as heavily as encode.
 */
package com.lorrevik.android.helper;

public class PostProgressValue extends ProgressValue {
    private static final double RATIO_VALUE = 0.9;
    private static final int BASE_VALUE = 3;
    private static final int PART_VALUE = 2;
    private static final int GETA_VALUE = 2;

    private int mProgressUpload;
    private int mProgressEncode;

    public PostProgressValue() {
        init();
    }

    @Override
    public void init() {
        super.init();
        mProgressUpload = 0;
        mProgressEncode = 0;
    }

    /**
     * Adds the value plus GETA_VALUE to the current total; the base class ignores the result
     * unless it is larger.
     */
    public ProgressValue addProgress(final int value) {
        int progress = getProgress() + value + GETA_VALUE;
        setProgress(progress);
        return this;
    }

    public void setProgressUpload(final int value) {
        // Integer division runs before the scaling, so a value of 100 gives 33 × 2 × 0.9 + 2 =
        // 61.4, stored as 61. Each part only ever rises.
        int progressUpload = (int) (value / BASE_VALUE * PART_VALUE * RATIO_VALUE + GETA_VALUE);

        if (mProgressUpload < progressUpload) {
            mProgressUpload = progressUpload;
        }

        setProgress(getProgressPost());
    }

    public void setProgressEncode(final int value) {
        int progressEncode = (int) (value / BASE_VALUE * RATIO_VALUE + GETA_VALUE);

        if (mProgressEncode < progressEncode) {
            mProgressEncode = progressEncode;
        }

        setProgress(getProgressPost());
    }

    private int getProgressPost() {
        return mProgressUpload + mProgressEncode;

    }
}
