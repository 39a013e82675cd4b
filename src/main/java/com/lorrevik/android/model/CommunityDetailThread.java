/*
 * Holds one comment in a community thread: its id, text, author, creation time, whether the viewer
 * wrote it, and optional links to a post and to a reply target. Identity rests only on the comment
 * id, which both equals and hashCode read, so body, author and links can change without changing
 * equality. A finalizer drops the reference fields once the object is collected.
 */
package com.lorrevik.android.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ErrorLogger;

public class CommunityDetailThread {
    private String mBody;
    private int mCommentId;
    private String mCreatedAt;
    private FeedUser mFeedUser;
    private boolean mIsSelfComment;
    @Nullable
    private CommunityDetailPost mCommunityDetailPost;
    @Nullable
    private CommunityDetailReplyTo mCommunityDetailReplyTo;

    public CommunityDetailThread(int commentId, String body, FeedUser feedUser, boolean isSelfComment,
            @Nullable CommunityDetailPost communityDetailPost, String createdAt,
            @Nullable CommunityDetailReplyTo communityDetailReplyTo) {
        mCommentId = commentId;
        mBody = body;
        mFeedUser = feedUser;
        mIsSelfComment = isSelfComment;
        mCommunityDetailPost = communityDetailPost;
        mCreatedAt = createdAt;
        mCommunityDetailReplyTo = communityDetailReplyTo;
    }

    public String getBody() {
        return mBody;
    }

    public int getCommentId() {
        return mCommentId;
    }

    @Nullable
    public CommunityDetailPost getCommunityDetailPost() {
        return mCommunityDetailPost;
    }

    @Nullable
    public CommunityDetailReplyTo getCommunityDetailReplyTo() {
        return mCommunityDetailReplyTo;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public FeedUser getFeedUser() {
        return mFeedUser;
    }

    public boolean isSelfComment() {
        return mIsSelfComment;
    }

    @Override
    public void finalize() {
        // super.finalize() runs first; if it throws, the fields stay set and the throwable is only
        // logged.
        try {
            super.finalize();
            mBody = null;
            mFeedUser = null;
            mCommunityDetailPost = null;
            mCreatedAt = null;
            mCommunityDetailReplyTo = null;
        } catch (Throwable throwable) {
            //You should in most cases log or rethrow the Throwable, just swallowing it could
            // mean that you miss fatal errors. i.e :
            ErrorLogger.d(throwable);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CommunityDetailThread that = (CommunityDetailThread) obj;
        // Body, author and timestamps are ignored, so id 42 with edited text still equals the
        // older instance with id 42.
        return mCommentId == that.mCommentId;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps equal objects on the same hash; calling setCommentId on an
        // instance already used as a HashSet element or HashMap key leaves it in the wrong bucket,
        // so change the id only before storing it.
        return mCommentId;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public void setCommentId(int commentId) {
        mCommentId = commentId;
    }

    public void setCommunityDetailPost(@NonNull CommunityDetailPost communityDetailPost) {
        mCommunityDetailPost = communityDetailPost;
    }

    public void setCommunityDetailReplyTo(@NonNull CommunityDetailReplyTo communityDetailReplyTo) {
        mCommunityDetailReplyTo = communityDetailReplyTo;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }
}
