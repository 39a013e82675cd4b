/*
 * Holds one page of feeds plus a flag for whether more items can be loaded, both set once.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Feed;

import java.util.List;

/**
 * DescendantListViewModel.
 */
public class DescendantListViewModel {

    private List<Feed> mItemList;
    private boolean mHasNextItem;

    public DescendantListViewModel(List<Feed> itemList, boolean hasNextItem) {
        mItemList = itemList;
        mHasNextItem = hasNextItem;
    }

    public List<Feed> getItemList() {
        return mItemList;
    }

    public boolean hasNextItem() {
        return mHasNextItem;
    }
}
