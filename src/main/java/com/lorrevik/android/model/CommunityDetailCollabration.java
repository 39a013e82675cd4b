package com.lorrevik.android.model;

/**
 * One collaboration on a quoted community post: who sang it and in which part.
 */
public class CommunityDetailCollabration {
    private final FeedUser mFeedUser;
    private final int mPartId;

    public CommunityDetailCollabration(String createdAt, String caption, FeedUser feedUser, int partId,
            String artist, String title, int duration) {
        mFeedUser = feedUser;
        mPartId = partId;
    }

    public FeedUser getFeedUser() {
        return mFeedUser;
    }

    public int getPartId() {
        return mPartId;
    }
}
