package com.lorrevik.android.model.network.request

import unnamed.vn6

/**
 * Both passwords are private and cannot be read back outside this class.
 */
class PutChangePasswordRequest(
        @vn6("current_password")
        private val currentPassword: String,
        @vn6("new_password")
        private val newPassword: String
)
