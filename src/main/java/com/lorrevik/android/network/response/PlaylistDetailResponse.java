/*
 * A full playlist: metadata, its user, thumbnail users and its posts as FeedResponse items.
 * postsCount is read separately from posts and is not computed from it.
 */
package com.lorrevik.android.network.response;

import java.util.List;

public class PlaylistDetailResponse {
    public String createdAt;
    public String url;
    public int playlistId;
    public PlaylistDetailUserResponse user;
    public String title;
    public String description;
    public int postsCount;
    public List<PlaylistDetailThumbnailUserResponse> thumbnailUsers;
    public List<FeedResponse> posts;
}
