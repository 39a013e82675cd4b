/*
 * Wraps a single feed, returned exactly as given.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Feed;

/**
 * A ViewModel for Feed.
 */
public class FeedViewModel {

    private Feed mFeed;

    public FeedViewModel(Feed feed) {
        mFeed = feed;
    }

    public Feed getFeed() {
        return mFeed;
    }
}
