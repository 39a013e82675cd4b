/*
 * Holds one page of users and a flag for whether another page exists; both are set once, and the
 * list is kept by reference rather than copied.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.FeedUser;

import java.util.List;

/**
 * ApplauseByUserListViewModel.
 */
public class ApplauseByUserListViewModel {

    private List<FeedUser> mItemList;
    /**
     * Returned unchanged by hasNextItem.
     */
    private boolean mHasNextItem;

    public ApplauseByUserListViewModel(List<FeedUser> itemList, boolean hasNextItem) {
        mItemList = itemList;
        mHasNextItem = hasNextItem;
    }

    public List<FeedUser> getItemList() {
        return mItemList;
    }

    public boolean hasNextItem() {
        return mHasNextItem;
    }
}
