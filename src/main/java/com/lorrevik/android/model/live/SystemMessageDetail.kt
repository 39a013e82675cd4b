/*
 * Wraps the user a system message refers to, defaulting to an empty User.
 */
package com.lorrevik.android.model.live

data class SystemMessageDetail(val user: User = User())
