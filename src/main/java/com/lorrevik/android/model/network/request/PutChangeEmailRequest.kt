/*
 * Gson reads private fields by reflection, so password and email are still serialized.
 */
package com.lorrevik.android.model.network.request

import com.google.gson.annotations.SerializedName

class PutChangeEmailRequest(
    @SerializedName("password")
    private val password: String,
    @SerializedName("email")
    private val email: String
)
