/*
 * Wraps a private list of community thread entries that callers read through getData().
 */
package com.lorrevik.android.model.network.response;

import java.util.List;

public class PostCommunityThreadResponse {

    private List<CommunityDetailThreadResponse> data;

    public List<CommunityDetailThreadResponse> getData() {
        return data;
    }

}
