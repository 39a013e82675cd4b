/*
 * Holds a page of searched feed posts, a flag telling whether another page exists and a flag
 * telling whether an advertisement should be shown with them. All three are fixed when built.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Feed;

import java.util.List;

public class SearchPostsViewModel {

    private List<Feed> mFeedList;
    private boolean mHasNextPost;
    private boolean mShouldShowAdv;

    public SearchPostsViewModel(List<Feed> feedList, boolean hasNextPost, boolean shouldShowAdv) {
        mFeedList = feedList;
        mHasNextPost = hasNextPost;
        mShouldShowAdv = shouldShowAdv;
    }

    public List<Feed> getFeedList() {
        return mFeedList;
    }

    public boolean hasNextPost() {
        return mHasNextPost;
    }

    public boolean shouldShowAdv() {
        return mShouldShowAdv;
    }

}
