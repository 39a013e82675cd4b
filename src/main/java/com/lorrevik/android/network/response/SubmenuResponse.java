package com.lorrevik.android.network.response;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;

/**
 * One submenu of the home feed, as the older network layer reads it: a channel with its label,
 * its type, an optional link and search query, and its first posts.
 */
public class SubmenuResponse {

    public int channelId;
    public String label;
    public int type;
    @Nullable
    public String url;
    public List<FeedResponse> posts;
    public HashMap<String, String> query;

    public int getChannelId() {
        return channelId;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public List<FeedResponse> getPosts() {
        return posts;
    }

    public HashMap<String, String> getQueryMap() {
        return query;
    }
}
