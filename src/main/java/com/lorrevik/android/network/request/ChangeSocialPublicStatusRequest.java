/*
 * Wraps a single boolean that Gson writes to JSON under the key is_public as a request body.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class ChangeSocialPublicStatusRequest {
    @SerializedName("is_public")
    private boolean mIsPublic;

    public ChangeSocialPublicStatusRequest(boolean isPublic) {
        mIsPublic = isPublic;
    }
}
