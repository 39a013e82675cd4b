/*
 * Event carrying one long post id, set in the constructor and read through getPostId.
 */
package com.lorrevik.android.model.event;

public class DeleteSoundEvent {
    private long mPostId;

    public DeleteSoundEvent(long postId) {
        mPostId = postId;
    }

    public long getPostId() {
        return mPostId;
    }
}
