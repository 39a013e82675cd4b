/*
 * Wraps a device identifier that Gson writes under the JSON key device_id as a request body.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class PostDeviceIdRequest {
    @SerializedName("device_id")
    private String mDeviceId;

    public PostDeviceIdRequest(String deviceId) {
        mDeviceId = deviceId;
    }
}
