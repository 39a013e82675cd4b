/*
 * Holds a community's feed page and a flag for whether more feeds exist; the list is kept by
 * reference.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Feed;

import java.util.List;

/**
 * CommunitySoundViewModel.
 */
public class CommunitySoundViewModel {

    private List<Feed> mFeedList;
    private boolean mHasNextFeed;

    public CommunitySoundViewModel(List<Feed> feedList, boolean hasNextFeed) {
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
