/*
 * Builds a join notice by inserting the sender's screen name, shortened beyond 20 characters, into
 * a string resource.
 */
package com.lorrevik.android.model

import android.content.res.Resources
import com.lorrevik.android.R

class JoinChatMessageLabel(resources: Resources, message: com.lorrevik.android.model.live.Message) : LiveCommentLabel() {
    val label: String

    init {
        val format = resources.getString(R.string.live_comment_join)
        label = String.format(format, getOmittedText(message.data.user.screenName))
    }
}
