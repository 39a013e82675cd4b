/*
 * Holds current and new passwords for a Gson request body under current_password and new_password.
 */
package com.lorrevik.android.network.request;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PutChangePasswordRequest {
    @SerializedName("current_password")
    @NonNull
    private String mCurrentPassword;

    @SerializedName("new_password")
    @NonNull
    private String mNewPassword = null;

    /**
     * Field initializers run before this body, so the new password's initial null is always
     * overwritten here.
     */
    public PutChangePasswordRequest(@NonNull String currentPassword, @NonNull String newPassword) {
        mCurrentPassword = currentPassword;
        mNewPassword = newPassword;
    }
}
