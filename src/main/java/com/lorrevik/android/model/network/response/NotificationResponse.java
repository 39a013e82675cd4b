/*
 * Flat holder of on/off flags, one per notification category, plus an endpoint id and a timezone
 * string.
 */
package com.lorrevik.android.model.network.response;

public class NotificationResponse {
    public boolean recommendation;
    public boolean collabo;
    public boolean comment;
    public boolean follow;
    public boolean general;
    public boolean applause;
    public String endpointId;
    public boolean partyChannelCreate;
    public boolean liveCreate;
    public boolean repost;
    public boolean favoriteFollowPost;
    public boolean gift;
    public boolean collaboWaiting;
    /**
     * Kept as raw text; nothing in this class parses or checks it.
     */
    public String timezone;
    public boolean playlist;
    public boolean community;

}
