/*
 * Gson request body wrapping a device id string under the JSON key device_id.
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

public class PostDeviceIdRequest {
    @SerializedName("device_id")
    private String mDeviceId;

    public PostDeviceIdRequest(String deviceId) {
        mDeviceId = deviceId;
    }
}
