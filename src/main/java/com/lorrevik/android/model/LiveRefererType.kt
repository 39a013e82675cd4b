/*
 * Builds an S_-prefixed referer name and can chain screens on a stack that each enum constant
 * keeps across calls.
 */
package com.lorrevik.android.model

import java.util.Stack

enum class LiveRefererType(val referer: String) {
    LIVE("Live"),
    LIVE_SOUND_DETAIL("LiveSoundDetail"),
    LIVE_USER_DETAIL("LiveUserDetail"),
    KEYWORD_SEARCH("KeywordSearch"),
    RECENT_POST("RecentPost"),
    PLAYLIST("Playlist"),
    SETLIST("Setlist"),
    HOME("Home"),
    HOME_COMMENT("HomeComment"),
    CANDIDATES("Candidates"),
    UNKNOWN(""),;

    private fun String.withScreenPref(): String = "S_$this"

    private val stack = Stack<LiveRefererType>()

    /**
     * The first push seeds the stack with this constant, so it ends the name.
     */
    fun push(liveRefererType: LiveRefererType) {
        if (stack.isEmpty()) stack.push(this)
        stack.push(liveRefererType)
    }

    /**
     * Popping takes the newest entry first and empties the stack. HOME.push(PLAYLIST) followed by
     * toString gives S_PlaylistHome, and a second call gives S_Home.
     */
    override fun toString(): String =
            if (stack.isEmpty()) this.referer.withScreenPref()
            else {
                val name = StringBuilder()
                while (!stack.isEmpty()) name.append(stack.pop().referer)
                name.toString().withScreenPref()
            }
}
