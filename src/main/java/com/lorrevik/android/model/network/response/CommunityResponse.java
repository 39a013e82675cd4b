/*
 * Parses one community: its category, its user, its attached thread, membership and admin flags,
 * member count, pictures and URL. The nested Thread, Category and User classes mirror the nested
 * JSON objects, and almost every value is read through getters. Only two values have setters, the
 * thread's unread comment count and the user's following flag, so these are the only values code
 * can change after parsing.
 */
package com.lorrevik.android.model.network.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityResponse {
    private Category category;
    @SerializedName("is_admin")
    private boolean isAdmin;
    @SerializedName("is_member")
    private boolean isMember;
    @SerializedName("members_count")
    private int membersCount;
    /**
     * Kept as the raw string from the server; nothing here parses it into a date.
     */
    @SerializedName("created_at")
    private String createdAT;
    @SerializedName("community_id")
    private int communityId;
    private Thread thread;
    @SerializedName("pic_url")
    private String picURL;
    private String name;
    @SerializedName("pic_url_large")
    private String picURLLarge;
    @SerializedName("url")
    private String url;
    private User user;
    /**
     * Marked nullable, though the unannotated fields also end up null or zero when their key is
     * missing.
     */
    @Nullable
    private String description;

    public Category getCategory() {
        return category;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getCreatedAT() {
        return createdAT;
    }

    public String getDescription() {
        return description;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public String getName() {
        return name;
    }

    public String getPicURL() {
        return picURL;
    }

    public String getPicURLLarge() {
        return picURLLarge;
    }

    public Thread getThread() {
        return thread;
    }

    public String getUrl() {
        return url;
    }

    public User getUser() {
        return user;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isMember() {
        return isMember;
    }

    /**
     * Summarises the community's thread, including its counts of unread comments and unread
     * responses.
     */
    public static class Thread {
        @SerializedName("thread_id")
        private int threadId;
        @SerializedName("comments_count")
        private int commentsCount;
        private String title;
        @SerializedName("unread_comment")
        private int unreadComment;
        @SerializedName("unread_response")
        private int unreadResponse;

        public int getCommentsCount() {
            return commentsCount;
        }

        public int getThreadId() {
            return threadId;
        }

        public String getTitle() {
            return title;
        }

        public int getUnreadComment() {
            return unreadComment;
        }

        public int getUnreadResponse() {
            return unreadResponse;
        }

        /**
         * The only setter on Thread. It overwrites the parsed count, for example with 0, in this
         * object only, and nothing here sends the change back to the server.
         */
        public void setUnreadComment(int value) {
            unreadComment = value;
        }
    }

    /**
     * Same shape as CommunityCategoryResponse, but keyed with category_id explicitly.
     */
    public static class Category {
        @SerializedName("category_id")
        private int categoryId;
        private String label;

        public int getCategoryId() {
            return categoryId;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * The community's user object, with profile data, picture URLs in three sizes and that user's
     * supporters.
     */
    public static class User {

        @SerializedName("is_admitted")
        private boolean isAdmitted;

        @SerializedName("is_official")
        private boolean isOfficial;

        @SerializedName("is_following")
        private boolean isFollowing;

        @SerializedName("pic_url_medium")
        private String picURLMedium;

        @SerializedName("user_id")
        private int userId;

        @SerializedName("pic_url_large")
        private String picURLLarge;

        @SerializedName("screen_name")
        private String screenName;

        @SerializedName("profile_url")
        private String profileURL;

        @SerializedName("pic_url")
        private String picURL;

        /**
         * Null when the key is absent, since no empty list is created.
         */
        @SerializedName("supporters")
        private List<SupporterResponse> supporters;

        private String profile;


        public String getPicURL() {
            return picURL;
        }

        public String getPicURLLarge() {
            return picURLLarge;
        }

        public String getPicURLMedium() {
            return picURLMedium;
        }

        public String getProfile() {
            return profile;
        }

        public String getProfileURL() {
            return profileURL;
        }

        public String getScreenName() {
            return screenName;
        }

        public List<SupporterResponse> getSupporters() {
            return supporters;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isAdmitted() {
            return isAdmitted;
        }

        public boolean isFollowing() {
            return isFollowing;
        }

        public boolean isOfficial() {
            return isOfficial;
        }

        /**
         * Updates only this in-memory object; isFollowing returns the new value until the object
         * is parsed again.
         */
        public void setFollowing(boolean value) {
            isFollowing = value;
        }
    }
}
