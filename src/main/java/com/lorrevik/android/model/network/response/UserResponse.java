package com.lorrevik.android.model.network.response;

import unnamed.vn6;

public class UserResponse {
    public String result;
    public Data data;

    /**
     * code and message sit beside user and token in the same data object.
     */
    public static class Data {
        public int code;
        public String message;
        public User user;
        public String token;

        public static class User {
            @vn6("user_id")
            public int userId;
            @vn6("screen_name")
            public String userName;
            @vn6("cover_pic_url")
            public String coverIconURL;
            @vn6("pic_url")
            public String userIconURL;
            @vn6("pic_url_medium")
            public String userIconURLMedium;
            @vn6("pic_url_large")
            public String userIconURLLarge;
            @vn6("profile")
            public String description;
            @vn6("profile_url")
            public String profilePageUrl;

            @vn6("follower_count")
            public int followerCount;

            @vn6("following_count")
            public int followingCount;

            @vn6("sound_count")
            public int soundCount;

            /**
             * applauseCount is a String, while every other count here is an int.
             */
            @vn6("applause_count")
            public String applauseCount;

            @vn6("community_count")
            public int communityCount;

            @vn6("playlist_count")
            public int playlistCount;

            @vn6("facebook_url")
            public String facebookProfileURL;

            @vn6("twitter_url")
            public String twitterProfileUrl;

            @vn6("display_activity")
            public String displayActivity;

            @vn6("is_following")
            public boolean isFollowing;

            @vn6("is_follower")
            public boolean isFollower;

            @vn6("is_blocking")
            public boolean isBlocking;

            @vn6("is_blocked")
            public boolean isBlocked;

            @vn6("country")
            public Country country;

            /**
             * Same shape as MyPageResponse.Country, but a separate class.
             */
            public static class Country {
                public String name;
                public String code;
            }

        }
    }
}
