/*
 * Wraps one password string that Gson writes under the JSON key password as a request body.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class PostValidatePasswordRequest {
    @SerializedName("password")
    private String mPassword;

    public PostValidatePasswordRequest(String password) {
        mPassword = password;
    }
}
