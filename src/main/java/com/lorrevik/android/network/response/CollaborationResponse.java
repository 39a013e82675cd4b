/*
 * One collaboration on a feed post: the contributing user, a part id, a caption, the creation time
 * and a long post id.
 */
package com.lorrevik.android.network.response;

public class CollaborationResponse {
    public FeedUserResponse user;
    public int partId;
    public String caption;
    public String createdAt;
    public long postId;
}
