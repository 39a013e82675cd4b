/*
 * Event carrying one int user id, fixed in the constructor and exposed by a getter.
 */
package com.lorrevik.android.model.event;

public class BlockUserEvent {
    private int mUserId;

    public BlockUserEvent(int userId) {
        mUserId = userId;
    }

    public int getUserId() {
        return mUserId;
    }
}
