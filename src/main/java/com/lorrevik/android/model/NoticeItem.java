/*
 * Holds one notice with its id, picture URL, message, a publish time as an unparsed string and a
 * link URL; every field is fixed at construction except the unread flag.
 */
package com.lorrevik.android.model;

public class NoticeItem {

    private int mNoticeId;
    private String mPicUrl;
    private String mMessage;
    private String mPublishAt;
    private String mUrl;
    private boolean mIsUnread;

    public NoticeItem(int noticeId, String picUrl, String message, String publishAt, String url, boolean isUnread) {
        mNoticeId = noticeId;
        mPicUrl = picUrl;
        mMessage = message;
        mPublishAt = publishAt;
        mUrl = url;
        mIsUnread = isUnread;
    }

    public int getNoticeId() {
        return mNoticeId;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getPublishAt() {
        return mPublishAt;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isUnread() {
        return mIsUnread;
    }

    /**
     * One-way: clears the unread flag, and nothing sets it back.
     */
    public void read() {
        mIsUnread = false;
    }
}
