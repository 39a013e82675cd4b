/*
 * Describes a community as shown in a listing: name, description, picture URLs, membership and
 * admin flags, member count, creator, latest thread, category and link. Equality and hashing use
 * only the community id. Only the membership flag can change after construction, through
 * setIsMember.
 */
package com.lorrevik.android.model;

import java.io.Serializable;

import unnamed.ErrorLogger;

public class CommunityList implements Serializable {
    private int mCommunityId;
    private String mName;
    private String mDescription;
    private String mPicUrl;
    private String mPicUrlLarge;
    private String mCreatedAt;
    private boolean mIsMember;
    private boolean mIsAdmin;
    private int mMembersCount;
    /**
     * Serializing a CommunityList also serializes this user, the thread and the category, so each
     * referenced class must implement Serializable or writeObject throws NotSerializableException;
     * CommunityThread does.
     */
    private FeedUser mFeedUser;
    private CommunityThread mCommunityThread;
    private CommunityCategory mCategory;
    private String mUrl;

    public CommunityList(int communityId, String name, String description,
            String picUrl, String picUrlLarge, String createdAt, boolean isMember,
            boolean isAdmin, int membersCount,
            FeedUser feedUser, CommunityThread communityThread,
            CommunityCategory category, String url) {
        mCommunityId = communityId;
        mName = name;
        mDescription = description;
        mPicUrl = picUrl;
        mPicUrlLarge = picUrlLarge;
        mCreatedAt = createdAt;
        this.mIsMember = isMember;
        mIsAdmin = isAdmin;
        mMembersCount = membersCount;
        mFeedUser = feedUser;
        mCommunityThread = communityThread;
        mCategory = category;
        mUrl = url;
    }

    @Override
    public void finalize() {
        try {
            super.finalize();
            mName = null;
            mDescription = null;
            mPicUrl = null;
            mPicUrlLarge = null;
            mCreatedAt = null;
            mFeedUser = null;
            mCommunityThread = null;
            mCategory = null;
        } catch (Throwable e) {
            ErrorLogger.d(e);
        }
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // The exact runtime class must match, so a subclass instance with the same id is never
        // equal.
        if (getClass() != o.getClass()) {
            return false;
        }

        CommunityList that = (CommunityList) o;
        // Matches on id alone, read through the getter, so name, counts and membership are
        // ignored.
        return (mCommunityId == that.getCommunityId());
    }

    public CommunityCategory getCategory() {
        return mCategory;
    }

    public int getCommunityId() {
        return mCommunityId;
    }

    public CommunityThread getCommunityThread() {
        return mCommunityThread;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getDescription() {
        return mDescription;
    }

    public FeedUser getFeedUser() {
        return mFeedUser;
    }

    public int getMembersCount() {
        return mMembersCount;
    }

    public String getName() {
        return mName;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public String getPicUrlLarge() {
        return mPicUrlLarge;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isAdmin() {
        return mIsAdmin;
    }

    public boolean isMember() {
        return mIsMember;
    }

    /**
     * Changes only the flag; mMembersCount keeps its constructed value and has no setter, so a
     * join or leave does not change getMembersCount.
     */
    public void setIsMember(boolean isMember) {
        mIsMember = isMember;
    }

    public int hashCode() {
        // Widening the int id to long and narrowing back returns the same int for every id, e.g.
        // -7 stays -7, so the hash equals the id and agrees with equals.
        return Long.valueOf(mCommunityId).intValue();
    }
}
