/*
 * Builds live comment display text once, at construction, by inserting the sender's screen name,
 * passed through the inherited getOmittedText, into a localized string template.
 */
package com.lorrevik.android.model

import android.content.res.Resources
import com.lorrevik.android.R
import com.lorrevik.android.model.live.Message

class UtadamaChatMessageLabel(resources: Resources, message: Message) : LiveCommentLabel() {

    val label: String

    init {
        label = String.format(resources.getString(R.string.live_comment_utadama),
            getOmittedText(message.data.user.screenName))
    }
}
