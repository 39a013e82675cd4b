package com.lorrevik.android.model

/**
 * SoundReservationPlaylist class is playlist items for view presentation.
 */
data class SoundReservationPlaylist(
        val itemList: List<PartyPlaylist>,
        val hasNextItem: Boolean
)
