/*
 * Summarises one community thread by id, title, unread comment and response counts, and total
 * comments, with equality and hashing keyed on the thread id alone. Only the unread comment count
 * can change after construction.
 */
package com.lorrevik.android.model;

import java.io.Serializable;

import unnamed.ErrorLogger;

public class CommunityThread implements Serializable {
    private int mThreadId;
    private String mTitle;
    private int mUnreadComment;
    private int mUnreadResponse;
    private int mCommentsCount;

    public CommunityThread(int threadId, String title, int unreadComment, int unreadResponse,
            int commentsCount) {
        mThreadId = threadId;
        mTitle = title;
        mUnreadComment = unreadComment;
        mUnreadResponse = unreadResponse;
        mCommentsCount = commentsCount;
    }

    @Override
    public void finalize() {
        try {
            super.finalize();
            mTitle = null;
        } catch (Throwable e) {
            ErrorLogger.d(e);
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
        CommunityThread that = (CommunityThread) obj;
        // Counts and title are ignored, so a refreshed copy with new unread numbers still equals
        // the cached one.
        return mThreadId == that.mThreadId;
    }

    public int getCommentsCount() {
        return mCommentsCount;
    }

    public int getThreadId() {
        return mThreadId;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getUnreadComment() {
        return mUnreadComment;
    }

    public int getUnreadResponse() {
        return mUnreadResponse;
    }

    @Override
    public int hashCode() {
        return mThreadId;
    }

    /**
     * Leaves mCommentsCount and mUnreadResponse untouched; the id is fixed, so a thread held in a
     * set keeps its hash after this call.
     */
    public void setUnreadComment(int unreadComment) {
        mUnreadComment = unreadComment;
    }
}
