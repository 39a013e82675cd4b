/*
 * Event naming a post by its long id, together with a flag saying whether it was added. Both
 * values are set once in the constructor.
 */
package com.lorrevik.android.model.event;

public class UpdateCollabLaterEvent {

    private long mPostId;
    private boolean mIsAdded;

    public UpdateCollabLaterEvent(long postId, boolean isAdded){
        mPostId = postId;
        mIsAdded = isAdded;
    }

    public long getPostId() {
        return mPostId;
    }

    public boolean isAdded() {
        return mIsAdded;
    }
}
