/*
 * Gson request body wrapping one email string under the JSON key email.
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

public class PostValidateEmailRequest {
    @SerializedName("email")
    private String mEmail;

    public PostValidateEmailRequest(String email) {
        mEmail = email;
    }
}
