/*
 * Holds one page of feeds and a flag for whether more feeds can be loaded; the list is stored as
 * passed, not copied.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Feed;

import java.util.List;

/**
 * ApplauseSoundListViewModel.
 */
public class ApplauseSoundListViewModel {

    private List<Feed> mFeedList;
    private boolean mHasNextFeed;

    public ApplauseSoundListViewModel(List<Feed> feedList, boolean hasNextFeed) {
        mFeedList = feedList;
        mHasNextFeed = hasNextFeed;
    }

    public List<Feed> getFeedList() {
        return mFeedList;
    }

    public boolean hasNextFeed() {
        return mHasNextFeed;
    }
}
