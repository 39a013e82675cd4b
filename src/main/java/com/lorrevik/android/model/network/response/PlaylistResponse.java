/*
 * Holds a playlist summary shaped like the detail form, but its owner uses the fuller user profile
 * type and its thumbnails the fuller thumbnail user type.
 */
package com.lorrevik.android.model.network.response;

import androidx.annotation.Nullable;

import java.util.List;

public class PlaylistResponse {
    public int playlistId;
    public String title;
    public String description;
    public String url;
    public int postsCount;
    public String createdAt;
    public UserProfileResponse user;
    /**
     * Marked nullable, so a playlist may arrive without posts.
     */
    @Nullable
    public List<FeedResponse> posts;
    public List<ThumbnailUsersResponse> thumbnailUsers;
}
