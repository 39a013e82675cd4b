/*
 * Gson request body sending a password and an email. The constructor takes the password first,
 * then the email.
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

public class PostMyPageEmailRequest {
    @SerializedName("password")
    private String mPassword;
    @SerializedName("email")
    private String mEmail;

    public PostMyPageEmailRequest(String password, String email) {
        mPassword = password;
        mEmail = email;
    }
}
