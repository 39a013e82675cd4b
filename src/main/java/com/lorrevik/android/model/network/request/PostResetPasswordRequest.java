/*
 * Request body for a password reset; Gson writes the address under the JSON key "email".
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

public class PostResetPasswordRequest {
    @SerializedName("email")
    private String mEmail;

    public PostResetPasswordRequest(String email) {
        mEmail = email;
    }
}
