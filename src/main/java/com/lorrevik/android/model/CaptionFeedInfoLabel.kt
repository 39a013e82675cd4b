/*
 * Builds a short styled caption for a feed item, plus an optional icon resource id. Each
 * constructor handles one case: a repost, a list of supporters, pinned content, a collaboration
 * waiting, or a plain message. Each appends localized strings into a single SpannableStringBuilder
 * and bolds user names with StyleSpan. Names are shortened by getOmittedName before they are
 * appended. Callers read the result through label, which is the same mutable builder.
 */
package com.lorrevik.android.model

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.annotation.DrawableRes
import com.lorrevik.android.R
import com.lorrevik.android.model.network.response.SupporterResponse

/**
 * Supporter names longer than this are cut to 5 characters plus "…", e.g. "Alexandra" becomes
 * "Alexa…".
 */
private const val SUPPORTER_NAME_MAX_LENGTH = 5

/**
 * Limit for the repost user name: a 30-character name keeps its first 25 characters and gains "…".
 */
private const val USER_NAME_MAX_LENGTH = 25

class CaptionFeedInfoLabel {

    /**
     * Icon shown beside the label; it stays 0 when a constructor sets none, as the supporter
     * constructor does.
     */
    @DrawableRes
    var iconDrawableResId: Int = 0
        private set

    /**
     * Reused for the first bold range; setting the same span object again would move it rather
     * than add a second bold range.
     */
    private val boldStyleSpan: StyleSpan = StyleSpan(Typeface.BOLD)
    private val sb: SpannableStringBuilder = SpannableStringBuilder()

    /**
     * Returns the internal builder itself, so any edit by a caller changes this label's text.
     */
    val label: SpannableStringBuilder
        get() = sb

    /**
     * Repost caption: the user's own feed gets one fixed string; otherwise the shortened user name
     * is bolded and followed by a space and a suffix string.
     */
    constructor(resources: Resources, userName: String, isMyFeed: Boolean) {
        this.iconDrawableResId = R.drawable.ic_feed_repost_de000000_24dp
        if (isMyFeed) {
            sb.append(resources.getString(R.string.lbl_my_repost_info_bold_label))
        } else {
            // Start of the bold range; the builder is empty here, so this is 0, and the span
            // covers exactly what the next append adds.
            val oldLength = sb.length
            sb.append(getOmittedUserName(userName))
            sb.setSpan(boldStyleSpan, oldLength, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append(" " + resources.getString(R.string.lbl_repost_info_label_suffix))
        }
    }

    /**
     * Supporter caption: the number of public names chooses the layout, with a null list counting
     * as 0, and otherUserCount adds trailing "others" text. With more than two public names no
     * branch matches and the label stays empty.
     */
    constructor(resources: Resources, publicDisplayUsers: List<SupporterResponse>?, otherUserCount: Int) {
        when (publicDisplayUsers?.size ?: 0) {
            // With no public names only the hidden count is shown, and a count of 1 uses the
            // singular string.
            0 -> if (otherUserCount == 1) {
                sb.append(resources.getString(R.string.support_ad_one_supporter_not_public))
            } else {
                sb.append(resources.getString(R.string.support_ad_supporters_not_public, otherUserCount))
            }
            1 -> {
                // A missing screen name becomes empty, so the bold span then covers zero
                // characters.
                val userName = publicDisplayUsers?.get(0)?.screenName ?: ""
                sb.append(getOmittedSupporterName(userName))
                sb.setSpan(boldStyleSpan, 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (otherUserCount == 0) {
                    sb.append(" " + resources.getString(R.string.support_ad_one_supporter))
                } else {
                    appendOtherStr(this@CaptionFeedInfoLabel, resources, otherUserCount)
                }
            }
            2 -> {
                val userName = publicDisplayUsers?.get(0)?.screenName ?: ""
                val firstUserName = getOmittedSupporterName(userName)
                val secondUserName = publicDisplayUsers?.get(1)?.screenName ?: ""
                val secondLabelName = getOmittedSupporterName(secondUserName)
                // The format strings start with the first name and end with the second one
                if (otherUserCount == 0) {
                    sb.append(resources.getString(R.string.support_ad_two_supporters_format, firstUserName, secondLabelName))
                    // These ranges rely on the format putting firstUserName at index 0 and
                    // secondLabelName at the very end; e.g. with "Alexa…" and "Ken" the first span
                    // covers 0..6 and the second covers the last 3 characters.
                    sb.setSpan(boldStyleSpan, 0, firstUserName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // A fresh span, because boldStyleSpan is already attached to the first name.
                    sb.setSpan(StyleSpan(Typeface.BOLD), sb.length - secondLabelName.length, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.append(" " + resources.getString(R.string.support_ad_two_supporters))
                } else {
                    sb.append(resources.getString(R.string.support_ad_two_supporters_one_other_format, firstUserName, secondLabelName))
                    sb.setSpan(boldStyleSpan, 0, firstUserName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.setSpan(StyleSpan(Typeface.BOLD), sb.length - secondLabelName.length, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    appendOtherStr(this@CaptionFeedInfoLabel, resources, otherUserCount)
                }
            }
        }
    }

    /**
     * Pinned caption with the pin icon: pinned posts and playlists get different recommendation
     * strings.
     */
    constructor(resources: Resources, pinnedContent: PinnedContent) {
        this.iconDrawableResId = R.drawable.ic_pin_89000000_20dp
        if (pinnedContent.isPinnedPost) {
            sb.append(resources.getString(R.string.lbl_recommend_sound))
        } else {
            sb.append(resources.getString(R.string.lbl_recommend_playlist))
        }
    }

    /**
     * Collaboration-waiting caption, built like the repost case but with a fixed bold phrase in
     * place of a user name.
     */
    constructor(resources: Resources, isMyFeed: Boolean) {
        this.iconDrawableResId = R.drawable.ic_feed_cws_de000000_24dp
        if (isMyFeed) {
            sb.append(resources.getString(R.string.lbl_my_colab_waiting_info_bold_label))
        } else {
            val oldLength = sb.length
            sb.append(resources.getString(R.string.lbl_colab_waiting_info_bold_label))
            sb.setSpan(boldStyleSpan, oldLength, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append(" " + resources.getString(R.string.lbl_colab_waiting_info_label_suffix))
        }
    }

    /**
     * Plain caption: the text is added unstyled with the generic icon.
     */
    constructor(message: String) {
        this.iconDrawableResId = R.drawable.ic_feed_other_de000000_20dp
        sb.append(message)
    }

    /**
     * Appends a space and the "others" text to label's builder and returns that builder. Japanese
     * users always get the counted format; other users get a singular string when the count is 1.
     */
    private fun appendOtherStr(label: CaptionFeedInfoLabel, resources: Resources, otherUserCount: Int): SpannableStringBuilder =
            if (UserEntity.isJapanese()) {
                label.sb.append(" " + resources.getString(R.string.support_ad_supporters_others, otherUserCount))
            } else {
                if (otherUserCount == 1) {
                    label.sb.append(" " + resources.getString(R.string.support_ad_supporters_an_other))
                } else {
                    label.sb.append(" " + resources.getString(R.string.support_ad_supporters_others, otherUserCount))
                }
            }

    /**
     * Names up to maxLength are kept as they are; longer ones are cut to maxLength characters plus
     * an ellipsis, so the result is at most maxLength + 1 characters long.
     */
    private fun getOmittedName(name: String, maxLength: Int): String {
        return if (name.length <= maxLength) name else name.substring(0, maxLength) + "…"
    }

    private fun getOmittedSupporterName(supporterName: String) = getOmittedName(supporterName, SUPPORTER_NAME_MAX_LENGTH)

    private fun getOmittedUserName(userName: String) = getOmittedName(userName, USER_NAME_MAX_LENGTH)
}
