package com.lorrevik.android.model

import java.io.Serializable

/**
 * Class keeping the data of item menu dialog in LiveActivity.
 *
 * @property channelId Unique ID of channel.
 * @property currentPoint current number of user's points.
 * @property utadama Utadama gift data.
 * @property giftList Gift list in this channel.
 */
class OpenItemMenuData(
        val channelId: String,
        val currentPoint: Int = 0,
        val utadama: PartyGift,
        val giftList: List<PartyGift>
) : Serializable
