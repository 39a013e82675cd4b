/*
 * One event entry: id, type, message, unread flag, creation time, link, a user id with its follow
 * flag, and a picture URL.
 */
package com.lorrevik.android.network.response;

public class EventResponse {
    public int eventId;
    public String eventType;
    public String message;
    public boolean isUnread;
    public String createdAt;
    public String url;
    public int userId;
    public boolean isFollowing;
    public String picUrl;
}
