/*
 * Holds one batch of play-history feed entries and a flag telling the caller whether another batch
 * exists to fetch; both are fixed at construction.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Feed;

import java.util.List;

public class PlayHistoryViewModel {

    private List<Feed> mFeedList;
    private boolean mHasNextFeed;

    public PlayHistoryViewModel(List<Feed> feedList, boolean hasNextFeed) {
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
