package com.lorrevik.android.model.network.request

import unnamed.vn6

/**
 * Private fields: nothing outside this class can read them back.
 */
class PutChangeEmailRequest(
    @vn6("password")
    private val password: String,
    @vn6("email")
    private val email: String
)
