/*
 * Holds a quoted community post in final fields that the constructor fills and the getters return
 * unchanged. The two lists are stored and returned as the same references that were passed in. A
 * caller that later changes one of those lists therefore changes what this post reports.
 */
package com.lorrevik.android.model;

import java.util.List;

/**
 * The post that a community comment quotes, with its author, counts, first collaborations and
 * applauding users.
 */
public class CommunityDetailPost {
    private final long mPostId;
    private final String mCreatedAt;
    private final String mCaption;
    private final FeedUser mFeedUser;
    private final int mPartId;
    private final String mArtist;
    private final String mTitle;
    private final int mPlayCount;
    private final int mApplauseCount;
    private final int mCommentCount;
    /**
     * The count comes in separately from the collaboration list, and nothing here ties it to that
     * list's size. Show the count rather than counting the list.
     */
    private final int mCollabCount;
    private final List<CommunityDetailCollabration> mCommunityDetailCollabrationList;
    private final String mSoundUrl;
    private final String mPlayerUrl;
    /**
     * The flag is stored beside the other data; the fields of a post marked deleted are still kept
     * as they were passed in.
     */
    private final boolean mIsDeleted;
    private final List<FeedUser> mFeedApplauseUserList;

    /**
     * Makes no copies and does no checks: null strings or lists are stored as given and returned
     * later as null.
     */
    public CommunityDetailPost(long postId, String createdAt, String caption, FeedUser feedUser, int partId,
            String artist, String title, int duration, int playCount, int applauseCount, int commentCount,
            int collabCount, List<CommunityDetailCollabration> communityDetailCollabrationList, String soundUrl,
            String playerUrl, boolean isPrivate, String singleTrackUrl, boolean isDeleted,
            List<FeedUser> feedApplauseUserList) {
        mPostId = postId;
        mCreatedAt = createdAt;
        mCaption = caption;
        mFeedUser = feedUser;
        mPartId = partId;
        mArtist = artist;
        mTitle = title;
        mPlayCount = playCount;
        mApplauseCount = applauseCount;
        mCommentCount = commentCount;
        mCollabCount = collabCount;
        mCommunityDetailCollabrationList = communityDetailCollabrationList;
        mSoundUrl = soundUrl;
        mPlayerUrl = playerUrl;
        mIsDeleted = isDeleted;
        mFeedApplauseUserList = feedApplauseUserList;
    }

    public long getPostId() {
        return mPostId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getCaption() {
        return mCaption;
    }

    public FeedUser getFeedUser() {
        return mFeedUser;
    }

    public int getPartId() {
        return mPartId;
    }

    public String getArtist() {
        return mArtist;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getPlayCount() {
        return mPlayCount;
    }

    public int getApplauseCount() {
        return mApplauseCount;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public int getCollabCount() {
        return mCollabCount;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<CommunityDetailCollabration> getCommunityDetailCollabrationList() {
        return mCommunityDetailCollabrationList;
    }

    public String getSoundUrl() {
        return mSoundUrl;
    }

    public String getPlayerUrl() {
        return mPlayerUrl;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }

    /**
     * Same reference as the constructor's feedApplauseUserList argument.
     */
    public List<FeedUser> getFeedApplauseUserList() {
        return mFeedApplauseUserList;
    }
}
