/*
 * Event pairing an int user id with a follow flag. The constructor sets both, and two getters read
 * them back.
 */
package com.lorrevik.android.model.event;

public class FollowUserEvent {
    private int mUserId;
    private boolean mIsFollow;

    public FollowUserEvent(int userId, boolean isFollow) {
        mUserId = userId;
        mIsFollow = isFollow;
    }

    public int getUserId() {
        return mUserId;
    }

    public boolean isFollow() {
        return mIsFollow;
    }

}
