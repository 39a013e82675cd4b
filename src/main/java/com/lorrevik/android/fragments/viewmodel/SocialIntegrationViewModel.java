package com.lorrevik.android.fragments.viewmodel;

public class SocialIntegrationViewModel {

    /**
     * Whether twitter is connected or not.
     */
    private boolean mIsTwitterCheck;

    /**
     * Whether facebook is connected or not.
     */
    private boolean mIsFacebookCheck;

    /**
     * Arguments come twitter first, while the getters list facebook first. Both are booleans, so a
     * swapped call still compiles.
     */
    public SocialIntegrationViewModel(boolean isTwitterCheck, boolean isFacebookCheck) {
        mIsTwitterCheck = isTwitterCheck;
        mIsFacebookCheck = isFacebookCheck;
    }

    public boolean isFacebookCheck() {
        return mIsFacebookCheck;
    }

    public boolean isTwitterCheck() {
        return mIsTwitterCheck;
    }
}
