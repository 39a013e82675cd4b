/*
 * Kinds of search suggestion, each carrying the lowercase key name given with its constant.
 */
package com.lorrevik.android.model;

public enum SuggestSearchType {
    TITLE("title"), ARTIST("artist"), HASHTAG("hashtag");

    private String mKeyName;

    SuggestSearchType(String keyName) {
        this.mKeyName = keyName;
    }

    public String getKeyName() {
        return mKeyName;
    }
}
