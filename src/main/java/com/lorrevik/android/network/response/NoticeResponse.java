/*
 * One notice: id, message, link, picture URL, unread flag and publish time.
 */
package com.lorrevik.android.network.response;

public class NoticeResponse {
    public int noticeId;
    public String message;
    public String url;
    public String picUrl;
    public boolean isUnread;
    public String publishAt;
}
