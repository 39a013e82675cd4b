/*
 * Gson request body with one password string, serialized under the JSON key password.
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

public class PostValidatePasswordRequest {
    @SerializedName("password")
    private String mPassword;

    public PostValidatePasswordRequest(String password) {
        mPassword = password;
    }
}
