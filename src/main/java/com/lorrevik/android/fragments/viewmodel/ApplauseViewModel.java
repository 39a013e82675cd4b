package com.lorrevik.android.fragments.viewmodel;

/**
 * A ViewModel for Applause.
 */

public class ApplauseViewModel {

    /**
     * The count and the post id describe one post together.
     */
    private int mApplauseCount;
    /**
     * A long here, while FollowViewModel keeps ids as int.
     */
    private long mPostId;

    /**
     * Create Applause ViewModel.
     *
     * @param postId   Id of Post.
     * @param applause applause count.
     */
    public ApplauseViewModel(long postId, int applause) {
        mPostId = postId;
        mApplauseCount = applause;
    }

    public int getApplauseCount() {
        return mApplauseCount;
    }

    public long getPostId() {
        return mPostId;
    }
}
