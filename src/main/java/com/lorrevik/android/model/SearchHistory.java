/*
 * Holds one search keyword, fixed at construction, with a getter.
 */
package com.lorrevik.android.model;

public class SearchHistory {

    private String mKeyword;

    public SearchHistory(String keyword) {
        mKeyword = keyword;
    }

    public String getKeyword() {
        return mKeyword;
    }
}
