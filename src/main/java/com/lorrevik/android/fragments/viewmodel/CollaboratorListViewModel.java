/*
 * Wraps a list of feeds passed to the constructor, with no paging flag; the list is returned by
 * reference.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Feed;

import java.util.List;

/**
 * CollaboratorListViewModel.
 */
public class CollaboratorListViewModel {

    private List<Feed> mItemList;

    public CollaboratorListViewModel(List<Feed> itemList) {
        mItemList = itemList;
    }

    public List<Feed> getItemList() {
        return mItemList;
    }
}
