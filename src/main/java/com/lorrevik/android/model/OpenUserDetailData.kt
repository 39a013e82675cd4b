package com.lorrevik.android.model

import com.lorrevik.android.model.live.MicStatus
import com.lorrevik.android.model.live.User
import java.io.Serializable

/**
 * Class keeping the data of guest detail dialog in LiveActivity.
 *
 * @property isHost if current user is host.
 * @property liveUserEntity guest,host detail info.
 * @property currentPublishingGuestUser info of current publishing user.
 * @property micStatus guest status.
 * @property hostUser host user info.
 * @property channelId Unique ID of channel.
 */
class OpenUserDetailData(
        val isHost: Boolean = false,
        val liveUserEntity: LiveUserEntity,
        val currentPublishingGuestUser: User?,
        val micStatus: MicStatus,
        val hostUser: User?,
        val channelId: String
) : Serializable
