/*
 * Event wrapping a single int community id, assigned once at construction and exposed by one
 * getter.
 */
package com.lorrevik.android.model.event;

public class EditCommunityEvent {
    private int mCommunityId;

    public EditCommunityEvent(int communityId) {
        mCommunityId = communityId;

    }

    public int getCommunityId() {
        return mCommunityId;
    }
}
