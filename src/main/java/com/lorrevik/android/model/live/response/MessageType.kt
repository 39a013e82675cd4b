/*
 * Lists the known message kinds, each tied to the type-name string a MessageResponse carries, and
 * maps a name back to its constant; MessageResponse's type defaults to Unknown's name.
 */
package com.lorrevik.android.model.live.response

enum class MessageType constructor(val typeName: String) {
    Unknown(typeName = "unknown"),
    Comment(typeName = "comment"),
    LiveStart(typeName = "liveStart"),
    Follow(typeName = "follow"),
    Reserve(typeName = "reserve"),
    MusicStart(typeName = "musicStart"),
    MicChange(typeName = "micChange"),
    CountDown(typeName = "countDown"),
    Join(typeName = "join"),
    Utadama(typeName = "utadama"),
    Continue(typeName = "continue"),
    Gift(typeName = "gift");

    fun isComment(): Boolean {
        return this == Comment
    }

    fun isUtadama(): Boolean {
        return this == Utadama
    }

    fun isGift(): Boolean {
        return this == Gift
    }

    companion object {
        /**
         * Scans the constants for an exact, case-sensitive match, so "comment" maps to Comment,
         * while "Comment" or any unlisted name yields Unknown.
         */
        fun forTypeName(typeName: String): MessageType {
            for (value in MessageType.values()) {
                if (value.typeName == typeName) {
                    return value
                }
            }

            return Unknown
        }
    }
}
