/*
 * Carries the current and new password under snake_case keys. Gson still serializes these private
 * fields.
 */
package com.lorrevik.android.model.network.request

import com.google.gson.annotations.SerializedName

class PutChangePasswordRequest(
        @SerializedName("current_password")
        private val currentPassword: String,
        @SerializedName("new_password")
        private val newPassword: String
)
