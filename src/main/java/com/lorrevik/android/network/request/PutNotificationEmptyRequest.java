/*
 * Sends the registration id under the JSON key device_token, together with a timezone string, as a
 * Gson request body.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class PutNotificationEmptyRequest {
    @SerializedName("device_token")
    private String mRegistrationId;

    @SerializedName("timezone")
    private String mTimezone;

    public PutNotificationEmptyRequest(String registrationId, String timezone) {
        mRegistrationId = registrationId;
        mTimezone = timezone;
    }
}
