/*
 * Wraps a single Feed, set at construction and returned unchanged by getFeed.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Feed;

public class PostDepositoriesViewModel {

    private Feed mFeed;

    public PostDepositoriesViewModel(Feed feed) {
        mFeed = feed;
    }

    public Feed getFeed() {
        return mFeed;
    }
}
