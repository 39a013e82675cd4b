/*
 * Builds a live comment label by filling the reserve format string with the sender's screen name
 * and the post title. Each value first passes through the inherited getOmittedText.
 */
package com.lorrevik.android.data

import android.content.res.Resources
import com.lorrevik.android.model.LiveCommentLabel
import com.lorrevik.android.model.live.Message

class ReserveChatMessageLabel(resources: Resources, message: Message)
  : LiveCommentLabel() {
  val label: String

  init {
    val liveTitle = resources.getString(com.lorrevik.android.model.R.string.live_comment_reserve)
    val screenName = message.data.user.screenName
    val postTitle = message.data.post.title
    label = String.format(liveTitle, getOmittedText(screenName), getOmittedText(postTitle))
  }
}
