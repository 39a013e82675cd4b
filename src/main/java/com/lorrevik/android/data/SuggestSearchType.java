/*
 * Suggestion search categories, each carrying the lowercase key name that getKeyName returns.
 */
package com.lorrevik.android.data;

public enum SuggestSearchType {
    TITLE("title"),
    ARTIST("artist"),
    HASHTAG("hashtag");

    private String mKeyName;

    SuggestSearchType(String keyName) {
        mKeyName = keyName;
    }

    public String getKeyName() {
        return mKeyName;
    }
}
