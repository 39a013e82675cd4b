package com.lorrevik.android.model.network.response;

/**
 * A post of the friend feed: a post of a user the signed-in user follows.
 */
public class FriendFeedResponse extends FeedResponse {
}
