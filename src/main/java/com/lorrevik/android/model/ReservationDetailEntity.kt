package com.lorrevik.android.model

import com.lorrevik.android.model.live.Post

import java.io.Serializable

/**
 * Serializable bundle of a live Post with its mic-guest flag, caption dialog type and last tab
 * index.
 */
class ReservationDetailEntity(
        val post: Post ,
        val hasMicGuest: Boolean,
        val captionDialogType: CaptionDialogType,
        val lastTabIndex : Int
) : Serializable
