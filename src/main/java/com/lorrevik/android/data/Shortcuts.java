/*
 * Lists the app shortcuts, each pairing a title string resource with a fixed keyword that getId
 * returns.
 */
package com.lorrevik.android.data;

import android.support.annotation.StringRes;

import com.lorrevik.android.R;

public enum Shortcuts {

    PLAY(R.string.lbl_shortcut_play, "play"),
    SEARCH(R.string.lbl_shortcut_search, "search"),
    NEWS(R.string.lbl_shortcut_notification, "news");

    private String mId;
    @StringRes
    private int mTitleResId;

    /**
     * The title resource comes first and the keyword second; the keyword is stored into mId.
     */
    Shortcuts(@StringRes int title, String keyword) {
        mTitleResId = title;
        mId = keyword;
    }

    public String getId() {
        return mId;
    }

    @StringRes
    public int getTitleResId() {
        return mTitleResId;
    }

}
