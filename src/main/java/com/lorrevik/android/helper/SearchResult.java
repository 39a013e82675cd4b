/*
 * Plain holder for a search hit: a title, an icon Drawable and a search type string, with toString
 * returning only the title.
 */
package com.lorrevik.android.helper;

import android.graphics.drawable.Drawable;

public class SearchResult {
    public String mStrTitle;
    public Drawable mIcon;
    public String mStrSearchType;

    public SearchResult(final String _strTitle,
                        final Drawable _icon,
                        final String _strSearchType) {
        mStrTitle = _strTitle;
        mIcon = _icon;
        mStrSearchType = _strSearchType;
    }

    @Override
    public String toString() {
        return mStrTitle;
    }

}
