/*
 * Carries the SortType for a search detail view; it is set in the constructor and never changed.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.SortType;

import com.lorrevik.android.model.Feed;

public class SearchDetailViewModel {

    private SortType mSortType;

    public SearchDetailViewModel(SortType sortType) {
        mSortType = sortType;
    }

    public SortType getSortType() {
        return mSortType;
    }
}
