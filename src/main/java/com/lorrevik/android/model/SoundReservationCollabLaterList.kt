/*
 * One page of collab-later feeds, plus whether another page follows.
 */
package com.lorrevik.android.model

class SoundReservationCollabLaterList(
        val itemList: List<Feed>,
        val hasNextItem: Boolean
)
