/*
 * Three caption dialog states, with one boolean shortcut property per state.
 */
package com.lorrevik.android.model

enum class CaptionDialogType {
    PREPARING, PLAYING, RESERVING;

    val isPlaying: Boolean get() = this == PLAYING

    val isPreparing: Boolean get() = this == PREPARING

    val isReserving: Boolean get() = this == RESERVING
}
