package com.lorrevik.android.model

/**
 * A data class present one view item on the screen.
 */
data class SoundReservationViewData(
    val title: String,
    val artist: String,
    val profileUrl: String,
    val partIdRes: Int,
    val isLastIndex: Boolean)
