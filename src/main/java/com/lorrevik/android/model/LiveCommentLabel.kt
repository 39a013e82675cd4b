/*
 * Shortens text longer than 20 characters to its first 20 plus an ellipsis.
 */
package com.lorrevik.android.model

private const val MAX_LENGTH = 20

open class LiveCommentLabel {
    fun getOmittedText(text: String): String {
        return if (text.length > MAX_LENGTH) "${text.substring(0, MAX_LENGTH)}\u2026" else text
    }
}
