/*
 * Wraps one email address that Gson writes under the JSON key email as a request body.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class PostValidateEmailRequest {
    @SerializedName("email")
    private String mEmail;

    public PostValidateEmailRequest(String email) {
        mEmail = email;
    }
}
