/*
 * Carries a message's payload; every field has a default, and body alone is var, so it can be
 * reassigned after construction.
 */
package com.lorrevik.android.model.live.response

data class MessageDetailResponse constructor(
    var body: String = "",
    val user: UserResponse = UserResponse(),
    val post: PostResponse = PostResponse(),
    val remainingTime: Float = 0.0f,
    val minutes: Int = 0,
    val usedUtadamaCount: Int = 0,
    val users: List<UserResponse> = emptyList(),
    val gift: GiftResponse = GiftResponse()
)
