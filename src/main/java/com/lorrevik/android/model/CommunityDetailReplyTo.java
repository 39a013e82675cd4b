package com.lorrevik.android.model;

/**
 * The comment that a community comment answers; its author may be missing.
 */
public class CommunityDetailReplyTo {
    private final FeedUser mFeedUser;

    public CommunityDetailReplyTo(int commentId, String createdAt, String body, FeedUser feedUser,
            CommunityDetailPost communityDetailPost) {
        mFeedUser = feedUser;
    }

    public FeedUser getFeedUser() {
        return mFeedUser;
    }
}
