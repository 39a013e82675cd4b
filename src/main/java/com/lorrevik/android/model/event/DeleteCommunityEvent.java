/*
 * Event carrying one int community id, set once at construction and only read afterward.
 */
package com.lorrevik.android.model.event;

public class DeleteCommunityEvent {
    private int mCommunityId;

    public DeleteCommunityEvent(int communityId) {
        mCommunityId = communityId;
    }

    public int getCommunityId() {
        return mCommunityId;
    }
}
