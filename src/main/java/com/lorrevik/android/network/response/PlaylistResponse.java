/*
 * A playlist summary without posts: title, description, URL, id, post count, creation time, user
 * profile and thumbnail users.
 */
package com.lorrevik.android.network.response;

import java.util.List;

public class PlaylistResponse {
    public String createdAt;
    public int postsCount;
    public List<ThumbnailUsersResponse> thumbnailUsers;
    public String title;
    public UserProfileResponse user;
    public String url;
    public String description;
    public int playlistId;
}
