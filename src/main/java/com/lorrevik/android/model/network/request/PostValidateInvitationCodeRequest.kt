package com.lorrevik.android.model.network.request

import unnamed.vn6

/**
 * The code is held as given.
 */
class PostValidateInvitationCodeRequest(
    @vn6("invitation_code")
    val invitationCode: String
)
