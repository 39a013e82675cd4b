/*
 * Wraps the user a system message concerns, defaulting to an empty user.
 */
package com.lorrevik.android.model.live.response

data class SystemMessageDetailResponse(val user: UserResponse = UserResponse())
