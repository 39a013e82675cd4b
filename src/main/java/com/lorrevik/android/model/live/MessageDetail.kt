/*
 * Holds a message's payload; every field has a default, so MessageDetail() gives an empty value,
 * and only body can be reassigned after construction.
 */
package com.lorrevik.android.model.live

data class MessageDetail(
    var body: String = "",
    val user: User = User(),
    val post: Post = Post(),
    val remainingTime: Float = 0f,
    val minutes: Int = 0,
    val usedUtadamaCount: Int = 0,
    val users: List<User> = listOf(),
    val gift: Gift = Gift()
)
