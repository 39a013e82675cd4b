/*
 * A labelled group of posts given as FeedResponse items.
 */
package com.lorrevik.android.network.response;

import java.util.List;

public class SoundRecommendResponse {
    public String label;
    public List<FeedResponse> posts;
}
