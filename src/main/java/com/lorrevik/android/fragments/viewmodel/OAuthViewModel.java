/*
 * Records which sign-in methods are active: email login, Facebook and Twitter, each fixed at
 * construction.
 */
package com.lorrevik.android.fragments.viewmodel;

import unnamed.TwitterCheckListener;

public class OAuthViewModel implements TwitterCheckListener {

    private boolean mIsEmail;
    private boolean mIsFacebook;
    private boolean mIsTwitter;

    public OAuthViewModel(boolean isEmail, boolean isFacebook, boolean isTwitter) {
        mIsEmail = isEmail;
        mIsFacebook = isFacebook;
        mIsTwitter = isTwitter;
    }

    public boolean isEmail() {
        return mIsEmail;
    }

    public boolean isFacebook() {
        return mIsFacebook;
    }

    public boolean isTwitter() {
        return mIsTwitter;
    }

    /**
     * The three TwitterCheckListener overrides return the same fields as isEmail, isTwitter and
     * isFacebook, so both sets of accessors always agree.
     */
    @Override
    public boolean isEmailLogin() {
        return mIsEmail;
    }

    @Override
    public boolean isTwitterConnected() {
        return mIsTwitter;
    }

    @Override
    public boolean isFacebookConnected() {
        return mIsFacebook;
    }
}
