/*
 * A live comment pairing its author with its text, both with defaults.
 */
package com.lorrevik.android.model.live

data class Comment(val user: User = User(), val comment: String = "")
