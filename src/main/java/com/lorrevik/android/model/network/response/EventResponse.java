/*
 * Describes one event: its id, type, URL, related user id and pictures, message, unread and
 * following flags, and creation time string.
 */
package com.lorrevik.android.model.network.response;

public class EventResponse {
    public long eventId;
    public String eventType;
    public String url;
    public int userId;
    public String picUrl;
    public String giftPicUrl;
    public String message;
    public boolean isUnread;
    public boolean isFollowing;
    public String createdAt;
}
