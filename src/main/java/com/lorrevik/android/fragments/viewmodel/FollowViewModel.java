package com.lorrevik.android.fragments.viewmodel;

/**
 * A ViewModel for Follow.
 */
public class FollowViewModel {

    private int mFollowerCount;
    /**
     * The id of the user being followed, paired with that user's follower count.
     */
    private int mUserId;

    /**
     * Create Follow ViewModel.
     *
     * @param userId        Id of User(to be Followed).
     * @param followerCount Follower Count.
     */
    public FollowViewModel(int userId, int followerCount) {
        mUserId = userId;
        mFollowerCount = followerCount;
    }

    public int getFollowerCount() {
        return mFollowerCount;
    }

    public int getUserId() {
        return mUserId;
    }
}
