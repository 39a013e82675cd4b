/*
 * Holds a list of suggested feed posts with a flag saying whether more posts follow, so a paging
 * caller knows whether to request another batch. Both are set once in the constructor.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Feed;

import java.util.List;

public class InstrumentalSuggestsViewModel {

    private List<Feed> mSuggestList;
    private boolean mHasNextPost;

    public InstrumentalSuggestsViewModel(List<Feed> suggestList, boolean hasNextPost) {
        mSuggestList = suggestList;
        mHasNextPost = hasNextPost;
    }

    public List<Feed> getSuggestList() {
        return mSuggestList;
    }

    public boolean hasNextPost() {
        return mHasNextPost;
    }
}
