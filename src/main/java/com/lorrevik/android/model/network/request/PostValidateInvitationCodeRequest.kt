/*
 * Sends the invitation code under the JSON key "invitation_code".
 */
package com.lorrevik.android.model.network.request

import com.google.gson.annotations.SerializedName

class PostValidateInvitationCodeRequest(
    @SerializedName("invitation_code")
    val invitationCode: String
)
