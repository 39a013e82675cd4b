/*
 * Wraps the list of thread comments under data. getData returns null when the data key is missing.
 */
package com.lorrevik.android.network.response;

import java.util.List;

public class PostCommunityThreadResponse {
    private List<CommunityDetailThreadResponse> data;

    public List<CommunityDetailThreadResponse> getData() {
        return data;
    }
}
