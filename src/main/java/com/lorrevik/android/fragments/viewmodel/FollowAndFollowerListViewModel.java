/*
 * Holds one page of users for a follow or follower list plus a flag for whether another page
 * exists.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.FeedUser;

import java.util.List;

/**
 * FollowAndFollowerListViewModel. List ViewModel with pagination method.
 */
public class FollowAndFollowerListViewModel {

    private List<FeedUser> mItemList;
    private boolean mHasNextItem;

    public FollowAndFollowerListViewModel(List<FeedUser> itemList, boolean hasNextItem) {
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
