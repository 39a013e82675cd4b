/*
 * Gson model of a community: id, name, url, pictures, description, member count, creation time and
 * the viewer's member and admin flags, plus nested objects for its category, a user and a thread
 * summary. The nested classes are static, so Gson can build them without an outer instance. Only
 * User.setFollowing and Thread.setUnreadComment change a parsed object, and they do it in place.
 */
package com.lorrevik.android.network.response;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * SerializedName pins the snake_case keys. The unannotated fields (description, category, user,
 * thread, name, url) are single words, so they read the same under an identity or a snake_case
 * naming policy.
 */
public class CommunityResponse {
    /**
     * Each SerializedName fixes the wire key. Renaming these Java fields, including the odd casing
     * of picURL and createdAT, therefore leaves parsing unchanged.
     */
    @SerializedName("community_id")
    private int communityId;

    @SerializedName("pic_url")
    private String picURL;

    @SerializedName("pic_url_large")
    private String picURLLarge;

    @SerializedName("created_at")
    private String createdAT;

    @SerializedName("is_member")
    private boolean isMember;

    @SerializedName("is_admin")
    private boolean isAdmin;

    @SerializedName("members_count")
    private int membersCount;

    /**
     * Nullable: when the description key is missing this is null, not an empty string.
     */
    @Nullable
    private String description;

    /**
     * Null when the category key is absent, so a call such as getCategory().getLabel() needs a
     * check first.
     */
    private Category category;

    private User user;

    /**
     * The type here is the nested Thread, not java.lang.Thread. Inside this class the simple name
     * Thread always means the nested one, so platform threads must be written fully qualified.
     */
    private Thread thread;

    private String name;

    private String url;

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

    public User getUser() {
        return user;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isMember() {
        return isMember;
    }

    /**
     * Mirrors CommunityCategoryResponse but maps category_id explicitly. label is a single word
     * and needs no annotation.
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
     * Has the same data as ApplauseByUserResponse minus the cover picture, with each snake_case
     * key pinned per field.
     */
    public static class User {
        @SerializedName("pic_url")
        private String picURL;

        @SerializedName("pic_url_large")
        private String picURLLarge;

        @SerializedName("pic_url_medium")
        private String picURLMedium;

        private String profile;

        @SerializedName("profile_url")
        private String profileURL;

        @SerializedName("screen_name")
        private String screenName;

        @SerializedName("user_id")
        private int userId;

        @SerializedName("is_official")
        private boolean isOfficial;

        @SerializedName("is_following")
        private boolean isFollowing;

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

        public int getUserId() {
            return userId;
        }

        public boolean isFollowing() {
            return isFollowing;
        }

        public boolean isOfficial() {
            return isOfficial;
        }

        /**
         * Changes the follow flag on this parsed object in place, so any code holding the same
         * instance sees the new value.
         */
        public void setFollowing(boolean following) {
            isFollowing = following;
        }
    }

    /**
     * A per-community thread summary: id, title, total comment count and two separate unread
     * counters.
     */
    public static class Thread {

        @SerializedName("thread_id")
        private int threadId;

        private String title;

        @SerializedName("comments_count")
        private int commentsCount;

        @SerializedName("unread_response")
        private int unreadResponse;

        @SerializedName("unread_comment")
        private int unreadComment;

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
         * This is the only setter on Thread. unreadResponse has none, so only the comment counter
         * can be changed after parsing.
         */
        public void setUnreadComment(int unreadComment) {
            this.unreadComment = unreadComment;
        }
    }
}
