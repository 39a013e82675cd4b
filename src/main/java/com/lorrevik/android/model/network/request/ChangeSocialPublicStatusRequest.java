/*
 * Gson request body with one field, serialized under the JSON key is_public.
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

public class ChangeSocialPublicStatusRequest {
    @SerializedName("is_public")
    private boolean mIsPublic;

    public ChangeSocialPublicStatusRequest(boolean isPublic) {
        mIsPublic = isPublic;
    }
}
