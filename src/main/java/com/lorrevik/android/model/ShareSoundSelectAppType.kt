/*
 * Lists four share target choices, each paired with a fixed appName string.
 */
package com.lorrevik.android.model

enum class ShareSoundSelectAppType(val appName: String) {
    COPY("Copy"),
    LINE("Line"),
    TWITTER("Twitter"),
    OTHERS("Others")
}
