/*
 * Holds a page of communities, a flag for more pages, and whether the list belongs to the current
 * user; all three are fixed at construction.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.CommunityList;

import java.util.List;

/**
 * CommunityUserCommunityListViewModel.
 */
public class CommunityUserCommunityListViewModel {

    private List<CommunityList> mCommunityList;
    private boolean mHasNextCommunity;
    /**
     * Passed straight through from the constructor; nothing here derives it from the list
     * contents.
     */
    private boolean mIsMyCommunity;

    public CommunityUserCommunityListViewModel(List<CommunityList> communityList, boolean hasNextCommunity, boolean isMyCommunity) {
        mCommunityList = communityList;
        mHasNextCommunity = hasNextCommunity;
        mIsMyCommunity = isMyCommunity;
    }

    public List<CommunityList> getCommunityList() {
        return mCommunityList;
    }

    public boolean hasNextCommunity() {
        return mHasNextCommunity;
    }

    public boolean isMyCommunity() {
        return mIsMyCommunity;
    }
}
