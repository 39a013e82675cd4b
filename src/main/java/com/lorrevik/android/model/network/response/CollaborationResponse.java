/*
 * Describes one collaboration on a post: its author, post id, caption, part and creation time.
 */
package com.lorrevik.android.model.network.response;

public class CollaborationResponse {
    public FeedUserResponse user;
    public long postId;
    public String caption;
    public int partId;
    public String createdAt;
}
