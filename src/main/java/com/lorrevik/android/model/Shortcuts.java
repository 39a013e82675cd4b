/*
 * Fixed set of app shortcuts, each pairing a string resource for its label with a short text id.
 */
package com.lorrevik.android.model;

import androidx.annotation.StringRes;

import com.lorrevik.android.R;

public enum Shortcuts {
    PLAY(R.string.lbl_shortcut_play, "play"),
    SEARCH(R.string.lbl_shortcut_search, "search"),
    NEWS(R.string.lbl_shortcut_notification, "news");

    @StringRes
    private int mTitleResId;

    private String mId;

    Shortcuts(@StringRes int titleResId, final String id) {
        this.mTitleResId = titleResId;
        this.mId = id;
    }

    /**
     * Returns the lowercase key given in the constant's declaration, such as "news" for NEWS.
     */
    public String getId() {
        return mId;
    }

    @StringRes
    public int getTitleResId() {
        return mTitleResId;
    }
}
