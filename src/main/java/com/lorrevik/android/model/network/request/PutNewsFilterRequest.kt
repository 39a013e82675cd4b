/*
 * Holds ten nullable flags, each mapped to its own JSON key. With Gson's default settings, a null
 * flag is left out of the JSON, so only flags set to true or false are sent. Gson reads the
 * private fields by reflection.
 */
package com.lorrevik.android.model.network.request

import com.google.gson.annotations.SerializedName

class PutNewsFilterRequest(
    @SerializedName("applause")
    private val applause: Boolean?,
    @SerializedName("comment")
    private val comment: Boolean?,
    @SerializedName("follow")
    private val follow: Boolean?,
    @SerializedName("collabo")
    private val collabo: Boolean?,
    @SerializedName("favorite_follow_post")
    private val favoriteFollowPost: Boolean?,
    @SerializedName("collabo_waiting")
    private val collaboWaiting: Boolean?,
    @SerializedName("gift")
    private val gift: Boolean?,
    @SerializedName("repost")
    private val repost: Boolean?,
    @SerializedName("playlist")
    private val playlist: Boolean?,
    @SerializedName("community")
    private val community: Boolean?
)
