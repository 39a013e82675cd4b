/*
 * Holds a page of users returned by a friend search and a flag telling whether another page
 * exists; both are set only in the constructor.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.FeedUser;

import java.util.List;

public class SearchUsersFriendsViewModel {

    private List<FeedUser> mSearchFriendFeedList;
    private boolean mHasNextPage;

    public SearchUsersFriendsViewModel(List<FeedUser> list, boolean hasNextPage) {
        mSearchFriendFeedList = list;
        mHasNextPage = hasNextPage;
    }

    public List<FeedUser> getSearchFriendFeedList() {
        return mSearchFriendFeedList;
    }

    public boolean hasNextPage() {
        return mHasNextPage;
    }
}
