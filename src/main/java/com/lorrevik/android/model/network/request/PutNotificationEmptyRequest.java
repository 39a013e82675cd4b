/*
 * Sends a device token and a timezone, with no notification flags; the registration id goes out
 * under the device_token key.
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

public class PutNotificationEmptyRequest {

    public PutNotificationEmptyRequest(String registrationId, String timezone) {
        this.mRegistrationId = registrationId;
        this.mTimezone = timezone;
    }

    @SerializedName("device_token")
    private String mRegistrationId;

    @SerializedName("timezone")
    private String mTimezone;
}
