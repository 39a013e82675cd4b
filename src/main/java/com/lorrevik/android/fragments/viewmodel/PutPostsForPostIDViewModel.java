/*
 * Wraps a single Feed, stored at construction and returned by getFeed.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Feed;

public class PutPostsForPostIDViewModel {

    private Feed mFeed;

    public PutPostsForPostIDViewModel(Feed feed) {
        mFeed = feed;
    }

    public Feed getFeed() {
        return mFeed;
    }
}
