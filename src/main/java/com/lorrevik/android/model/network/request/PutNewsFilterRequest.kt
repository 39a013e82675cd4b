package com.lorrevik.android.model.network.request

import unnamed.vn6

/**
 * Every flag is nullable, so a caller may set any subset of the ten and leave the rest null. All
 * fields are private and are not readable outside this class.
 */
class PutNewsFilterRequest(
    @vn6("applause")
    private val applause: Boolean?,
    @vn6("comment")
    private val comment: Boolean?,
    @vn6("follow")
    private val follow: Boolean?,
    @vn6("collabo")
    private val collabo: Boolean?,
    @vn6("favorite_follow_post")
    private val favoriteFollowPost: Boolean?,
    @vn6("collabo_waiting")
    private val collaboWaiting: Boolean?,
    @vn6("gift")
    private val gift: Boolean?,
    @vn6("repost")
    private val repost: Boolean?,
    @vn6("playlist")
    private val playlist: Boolean?,
    @vn6("community")
    private val community: Boolean?
)
