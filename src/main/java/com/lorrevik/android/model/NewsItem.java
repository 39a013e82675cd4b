/*
 * Holds one news entry as plain values: ids, picture and link URLs, message text, a creation time
 * kept as an unparsed string, and its EventType. Only the unread and following flags can change
 * after construction, through read() and setFollowing(). The nested EventType enum turns an event
 * name string into a constant carrying an icon resource, and falls back to UNKNOWN_EVENT when no
 * name matches.
 */
package com.lorrevik.android.model;

import androidx.annotation.DrawableRes;

import com.lorrevik.android.R;

public class NewsItem {
    /**
     * Cleared by read(); no method sets it back to true, so an item marked read stays read for the
     * life of this object.
     */
    private boolean mIsUnread;
    private long mEventId;
    private String mPicUrl;
    private String mMessage;
    private String mCreatedAt;
    private String mUrl;
    private int mUserId;
    private boolean mIsFollowing;
    /**
     * Stored as given; the constructor neither looks it up nor checks it for null.
     */
    private EventType mEventType;
    private String mGiftPicUrl;

    public NewsItem(long eventId, EventType eventType, String picUrl, String message, String createdAt, String url,
            int userId, boolean isUnread, boolean isFollowing, String giftPicUrl) {
        mEventId = eventId;
        mEventType = eventType;
        mPicUrl = picUrl;
        mMessage = message;
        mCreatedAt = createdAt;
        mUrl = url;
        mUserId = userId;
        mIsUnread = isUnread;
        mIsFollowing = isFollowing;
        mGiftPicUrl = giftPicUrl;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public long getEventId() {
        return mEventId;
    }

    public EventType getEventType() {
        return mEventType;
    }

    public String getGiftPicUrl() {
        return mGiftPicUrl;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getUserId() {
        return mUserId;
    }

    public boolean isFollowing() {
        return mIsFollowing;
    }

    public boolean isUnread() {
        return mIsUnread;
    }

    public void read() {
        mIsUnread = false;
    }

    public void setFollowing(boolean isFollowing) {
        mIsFollowing = isFollowing;
    }

    /**
     * Each constant pairs an icon resource with the exact event name that getEventType matches
     * against; all names are distinct, so declaration order never changes which constant a lookup
     * returns.
     */
    public enum EventType {
        FOLLOW_EVENT(R.drawable.ic_follow_e43030_20dp, "FollowEvent"),
        APPLAUSE_EVENT(R.drawable.ic_clap_de2b6e_20dp, "ApplauseEvent"),
        COMMENT_EVENT(R.drawable.ic_comment_238ad1_20dp, "CommentEvent"),
        OVERDUB_EVENT(R.drawable.ic_rec_039f63_20dp, "OverdubEvent"),
        PLAYLIST_EVENT(R.drawable.ic_playlist_e2720b_20dp, "PlaylistEvent"),
        COMMUNITY_EVENT(R.drawable.ic_community_dfb600_20dp, "CommunityEvent"),
        /**
         * This constant, the next two and UNKNOWN_EVENT carry the platform transparent color
         * instead of an icon drawable.
         */
        GENERAL_EVENT(android.R.color.transparent, "GeneralEvent"),
        RECOMMENDATION_EVENT(android.R.color.transparent, "RecommendationEvent"),
        PLAY_COUNT_REPORT_EVENT(android.R.color.transparent, "PlayCountReportEvent"),
        COLLAB_WAITING_EVENT(R.drawable.ic_cws_9c47c3_20dp, "CollaboWaitingEvent"),
        REPOST_EVENT(R.drawable.ic_repost_asd201_20dp, "RepostEvent"),
        FAVORITE_FOLLOW_POST_EVENT(R.drawable.ic_favorite_f8c80d_20dp, "FavoriteFollowPostEvent"),
        PARTY_CHANNEL_CREATE_EVENT(R.drawable.ic_notification_party_20dp, "PartyChannelCreateEvent"),
        GIFT_EVENT(R.drawable.ic_gift_item, "GiftEvent"),

        UNKNOWN_EVENT(android.R.color.transparent, ""),
        ;

        @DrawableRes
        private int mDrawableResId;
        private String mEventName;

        EventType(@DrawableRes int drawableResId, String eventName) {
            mDrawableResId = drawableResId;
            mEventName = eventName;
        }

        /**
         * Linear, case-sensitive scan over values(). Example: "GiftEvent" returns GIFT_EVENT,
         * while "giftEvent", "CollabWaitingEvent" (the stored name is "CollaboWaitingEvent") or
         * null matches nothing and yields UNKNOWN_EVENT.
         */
        public static EventType getEventType(String nameToSearch) {
            for (EventType type : values()) {
                if (type.getEventName().equals(nameToSearch)) {
                    return type;
                }
            }
            return UNKNOWN_EVENT;
        }

        public static boolean isUnknownEvent(EventType eventType) {
            return eventType == UNKNOWN_EVENT;
        }

        @DrawableRes
        public int getDrawableResId() {
            return mDrawableResId;
        }

        public String getEventName() {
            return mEventName;
        }
    }
}
