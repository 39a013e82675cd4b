/*
 * Holds a user reply: a result string and data with a code, a message, a token and a nested user
 * record. The user record maps snake-case JSON keys onto its own field names through
 * SerializedName. Renaming a Java field therefore leaves parsing intact, while changing an
 * annotation value stops that key from being read. Country is nested one level deeper, inside the
 * user.
 */
package com.lorrevik.android.model.network.response;

import com.google.gson.annotations.SerializedName;

public class UserResponse {
    public String result;
    public Data data;

    public static class Data {
        public int code;
        public String message;
        public User user;
        public String token;

        public static class User {
            @SerializedName("user_id")
            public int userId;
            /**
             * The key screen_name lands in userName, not in a field named screenName as in the
             * other response types here.
             */
            @SerializedName("screen_name")
            public String userName;
            @SerializedName("cover_pic_url")
            public String coverIconURL;
            @SerializedName("pic_url")
            public String userIconURL;
            @SerializedName("pic_url_medium")
            public String userIconURLMedium;
            @SerializedName("pic_url_large")
            public String userIconURLLarge;
            /**
             * The key profile lands in description, not in a field named profile.
             */
            @SerializedName("profile")
            public String description;
            @SerializedName("profile_url")
            public String profilePageUrl;

            @SerializedName("follower_count")
            public int followerCount;

            @SerializedName("following_count")
            public int followingCount;

            @SerializedName("sound_count")
            public int soundCount;

            /**
             * Kept as a string, unlike the other counts, which are ints.
             */
            @SerializedName("applause_count")
            public String applauseCount;

            @SerializedName("community_count")
            public int communityCount;

            @SerializedName("playlist_count")
            public int playlistCount;

            @SerializedName("facebook_url")
            public String facebookProfileURL;

            @SerializedName("twitter_url")
            public String twitterProfileUrl;

            @SerializedName("display_activity")
            public String displayActivity;

            /**
             * Each of these four primitive relationship flags stays false when its key is absent
             * from the reply.
             */
            @SerializedName("is_following")
            public boolean isFollowing;

            @SerializedName("is_follower")
            public boolean isFollower;

            @SerializedName("is_blocking")
            public boolean isBlocking;

            @SerializedName("is_blocked")
            public boolean isBlocked;

            /**
             * Holds the same two values, name and code, as the country in MyPageResponse, but as a
             * separate class.
             */
            @SerializedName("country")
            public Country country;

            public static class Country {
                public String name;
                public String code;
            }

        }
    }
}
