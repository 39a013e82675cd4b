package com.lorrevik.android.model.network.response

/**
 * One post of the analytics list of a day: the post and how often it was played that day.
 */
class DailyCountPostResponse {
    lateinit var post: FeedResponse
    var count: Int = 0
}
