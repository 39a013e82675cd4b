package com.lorrevik.android.model.network.request

/**
 * Opens a party channel with its name and, when one was uploaded, its background image path.
 */
class CreateChannelsRequest(
    val name: String,
    val backgroundImagePath: String = ""
)
