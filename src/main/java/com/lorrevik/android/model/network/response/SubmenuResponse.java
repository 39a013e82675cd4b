/*
 * Describes one channel submenu: its id, label, numeric type, optional link, posts and a map of
 * query strings, each exposed through a plain getter that returns the field as is.
 */
package com.lorrevik.android.model.network.response;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SubmenuResponse {

    public int channelId;
    public String label;
    public int type;
    @Nullable
    public String url;
    public List<FeedResponse> posts;

    /**
     * The JSON key is query, so the annotation must change with any change to that key.
     */
    @SerializedName("query")
    public HashMap<String, String> queryMap;

    public int getChannelId() {
        return channelId;
    }

    public String getLabel() {
        return label;
    }

    public List<FeedResponse> getPosts() {
        return posts;
    }

    public HashMap<String, String> getQueryMap() {
        return queryMap;
    }

    public int getType() {
        return type;
    }

    /**
     * May return null, as the field is marked nullable; check before use.
     */
    @Nullable
    public String getUrl() {
        return url;
    }
}
