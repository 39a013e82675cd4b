/*
 * Holds one Long post ID as the whole request payload.
 */
package com.lorrevik.android.model.network.request

class PostReservationRequest(val postId: Long)
