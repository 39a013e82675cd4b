/*
 * Pairs a User with the time they joined, as a Serializable value.
 */
package com.lorrevik.android.model.live

import java.io.Serializable

data class JoinedUser(val user: User, val joinedAt: String) : Serializable
