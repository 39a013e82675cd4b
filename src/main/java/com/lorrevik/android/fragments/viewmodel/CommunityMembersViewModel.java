/*
 * Holds one page of community members and whether another page follows.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.FeedUser;

import java.util.List;

/**
 * ViewModel for CommunityMembers.
 */

public class CommunityMembersViewModel {

    private List<FeedUser> mMemberList;
    /**
     * Read through hasNextPage; fixed at construction, so a further page needs a new view model.
     */
    private boolean mHasNextPage;

    /**
     * CommunityMemberList View Model.
     *
     * @param member      {@link List<com.lorrevik.android.model.FeedUser>}
     * @param hasNextPage boolean
     */
    public CommunityMembersViewModel(List<FeedUser> member, boolean hasNextPage) {
        mMemberList = member;
        mHasNextPage = hasNextPage;
    }

    public List<FeedUser> getMembersList() {
        return mMemberList;
    }

    public boolean hasNextPage() {
        return mHasNextPage;
    }
}
