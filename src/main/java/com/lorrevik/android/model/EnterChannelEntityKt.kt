/*
 * Defaults and constants used by EnterChannelEntity. JvmName gives these top-level members a fixed
 * Java class name.
 */
@file:JvmName("EnterChannelEntityKt")

package com.lorrevik.android.model

const val DEFAULT_LATENCY = 15 * 1000 //15 * 1000  ms
const val DEFAULT_VOLUME = 1.0
internal const val TWITTER_TWEET_URL = "https://twitter.com/intent/tweet?text="
const val STATUS_UPDATE_DEFAULT_INTERVAL = 60L

internal val TAG = EnterChannelEntity::class.java.simpleName
