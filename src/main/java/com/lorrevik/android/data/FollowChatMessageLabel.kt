/*
 * Builds a live comment's follow text by formatting a string resource with the shortened screen
 * name of the message's user.
 */
package com.lorrevik.android.data

import android.content.res.Resources

import com.lorrevik.android.model.LiveCommentLabel
import com.lorrevik.android.model.R
import com.lorrevik.android.model.live.Message

class FollowChatMessageLabel(resources: Resources, message: Message) : LiveCommentLabel() {
    val label: String =
            String.format(resources.getString(R.string.live_comment_follow), getOmittedText(message.data.user.screenName))
}
