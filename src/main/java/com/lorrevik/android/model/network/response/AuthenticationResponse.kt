package com.lorrevik.android.model.network.response

/**
 * The credentials that a party channel's stream is published with, given on entering the channel.
 */
class AuthenticationResponse(
    var username: String = "",
    var password: String = ""
)
