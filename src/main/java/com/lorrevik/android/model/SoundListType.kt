/*
 * Two sound list kinds with string type names, and a lookup that turns a stored ordinal back into
 * its constant.
 */
package com.lorrevik.android.model

enum class SoundListType(val typeName: String) {
    APPLAUSED_SOUND_LIST("applause"), SOUND_LIST("sounds");

    val isApplauseSound: Boolean
        get() = this == APPLAUSED_SOUND_LIST

    val isMySound: Boolean
        get() = this == SOUND_LIST

    companion object {
        @JvmStatic
        fun forOrdinal(ordinal: Int): SoundListType {
            // Linear scan: ordinal 1 yields SOUND_LIST, and anything outside 0..1 falls through to
            // the exception.
            for (value in values()) {
                if (value.ordinal == ordinal) {
                    return value
                }
            }
            throw IllegalArgumentException("no enum found for the sound list type ordinal.")
        }
    }
}
