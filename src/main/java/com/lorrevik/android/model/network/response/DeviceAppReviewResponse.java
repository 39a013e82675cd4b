/*
 * Reads a single boolean from the open_review_popup key; it is false when the key is absent.
 */
package com.lorrevik.android.model.network.response;

import com.google.gson.annotations.SerializedName;

public class DeviceAppReviewResponse {
    @SerializedName("open_review_popup")
    public boolean openReviewPopup;
}
