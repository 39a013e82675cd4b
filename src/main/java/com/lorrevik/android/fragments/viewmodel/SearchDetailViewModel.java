package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Feed;

/**
 * Only carries the sort order, with no setter.
 */
public class SearchDetailViewModel {

    private Feed.SortType mSortType;

    public SearchDetailViewModel(Feed.SortType sortType) {
        mSortType = sortType;
    }

    public Feed.SortType getSortType() {
        return mSortType;
    }
}
