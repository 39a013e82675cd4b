/*
 * Pairs a password with an email address for a Gson request body, under the keys password and
 * email.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class PutChangeEmailRequest {
    @SerializedName("password")
    private String mPassword;

    @SerializedName("email")
    private String mEmail;

    public PutChangeEmailRequest(String password, String email) {
        mPassword = password;
        mEmail = email;
    }
}
