/*
 * Pairs a list of feed posts with a label; both are set once by the constructor and returned as
 * stored.
 */
package com.lorrevik.android.activities.viewmodel;

import com.lorrevik.android.model.Feed;

import java.util.List;

public class SoundRecommendViewModel {
    private List<Feed> mPosts;
    private String mLabel;

    public SoundRecommendViewModel(List<Feed> posts, String label) {
        mPosts = posts;
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }

    public List<Feed> getPosts() {
        return mPosts;
    }
}
