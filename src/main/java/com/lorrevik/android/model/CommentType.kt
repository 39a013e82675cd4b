/*
 * Maps a comment's key string to a type and groups the types as user, system or time comments,
 * which together decide whether a comment scrolls.
 */
package com.lorrevik.android.model

enum class CommentType(val key: String) {
    Gift("gift"),
    Utadama("utadama"),
    RemainTime("remain_time"),
    User("user"),
    OnLive("on_live"),
    LiveTimeExtended("live_time_extended"),
    Unknown("");

    fun isComment() = this == User

    fun isSystemComment() = when (this) {
        Gift,
        Utadama,
        OnLive -> true

        else -> false
    }

    fun isTimeComment() = when (this) {
        RemainTime,
        LiveTimeExtended -> true

        else -> false
    }

    /**
     * True for every type except Unknown.
     */
    fun canScrollComment() = isComment() || isSystemComment() || isTimeComment()

    companion object {
        // Searches the constants linearly by key; any key that matches none of them falls back to
        // Unknown.
        fun toCommentType(key: String) = values().firstOrNull { it.key == key }
                ?: Unknown
    }
}
