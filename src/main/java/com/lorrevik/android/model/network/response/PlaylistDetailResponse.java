/*
 * Holds one playlist's details: id, title, description, link, post count, creation time as text,
 * owner, posts and thumbnail users.
 */
package com.lorrevik.android.model.network.response;

import java.util.List;

public class PlaylistDetailResponse {

    public int playlistId;
    public String title;
    public String description;
    public String url;
    /**
     * Read separately from posts, so it need not equal the size of that list.
     */
    public int postsCount;
    public String createdAt;
    public PlaylistDetailUserResponse user;
    public List<FeedResponse> posts;
    public List<PlaylistDetailThumbnailUserResponse> thumbnailUsers;
}
