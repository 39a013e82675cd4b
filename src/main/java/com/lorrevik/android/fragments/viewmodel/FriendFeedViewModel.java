/*
 * Holds a page of feeds, whether a next page exists, and whether an ad should be shown.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Feed;

import java.util.List;

/**
 * A ViewModel for FriendFeed.
 */

public class FriendFeedViewModel {

    private List<Feed> mFeedList;
    private boolean mHasNextPage;
    /**
     * Set only from the constructor argument; the list contents do not affect it.
     */
    private boolean mShouldShowAdv;

    public FriendFeedViewModel(List<Feed> feeds, boolean hasNextPage, boolean shouldShowAdv) {
        mFeedList = feeds;
        mHasNextPage = hasNextPage;
        mShouldShowAdv = shouldShowAdv;
    }

    public List<Feed> getFeedList() {
        return mFeedList;
    }

    public boolean hasNextPage() {
        return mHasNextPage;
    }

    public boolean shouldShowAdv() {
        return mShouldShowAdv;
    }
}
