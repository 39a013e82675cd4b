/*
 * Pairs a password with an email address in a Gson request body under the keys password and email.
 */
package com.lorrevik.android.network.request;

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
