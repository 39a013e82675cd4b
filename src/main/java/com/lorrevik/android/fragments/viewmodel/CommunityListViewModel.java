/*
 * Holds one page of communities and a flag for whether more can be loaded.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.CommunityList;

import java.util.List;

/**
 * A ViewModel for CommunityList.
 */
public class CommunityListViewModel {

    private List<CommunityList> mCommunityList;
    /**
     * Set once in the constructor; no setter exists, so each new page needs a new instance.
     */
    private boolean mHasNextCommunity;

    public CommunityListViewModel(List<CommunityList> communityList, boolean hasNextCommunity) {
        mCommunityList = communityList;
        mHasNextCommunity = hasNextCommunity;
    }

    public List<CommunityList> getCommunityList() {
        return mCommunityList;
    }

    public boolean hasNextCommunity() {
        return mHasNextCommunity;
    }
}
