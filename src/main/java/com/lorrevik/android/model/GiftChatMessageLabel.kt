package com.lorrevik.android.model

import android.content.res.Resources
import com.lorrevik.android.R
import com.lorrevik.android.model.live.Message

/**
 * Live comment label announcing a gift
 */
class GiftChatMessageLabel(resources: Resources, message: Message) : LiveCommentLabel() {

    val label: String

    // Formatted with the sender's shortened screen name and the gift's localized name
    init {
        // Argument order must match the placeholders: shortened screen name first, then gift name.
        label = String.format(
            resources.getString(R.string.live_comment_gift), getOmittedText(
                message.data.user.screenName
            ),
            message.data.gift.localizedName
        )
    }
}
