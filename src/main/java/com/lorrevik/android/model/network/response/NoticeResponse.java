/*
 * Flat holder for one notice: id, picture, message, unread flag, link and publish time kept as
 * text.
 */
package com.lorrevik.android.model.network.response;

public class NoticeResponse {
    public int noticeId;
    public String picUrl;
    public String message;
    public boolean isUnread;
    public String url;
    public String publishAt;
}
