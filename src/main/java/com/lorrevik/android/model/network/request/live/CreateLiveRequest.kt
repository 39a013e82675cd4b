/*
 * Body for creating a live; backgroundImageUrl may be null.
 */
package com.lorrevik.android.model.network.request.live

class CreateLiveRequest(
    val name: String,
    val backgroundImageUrl: String?
)
