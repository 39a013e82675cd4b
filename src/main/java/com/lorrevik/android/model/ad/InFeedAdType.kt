package com.lorrevik.android.model.ad

/**
 * The kinds of ad shown between the rows of a feed.
 */
enum class InFeedAdType {
    Multi
}
