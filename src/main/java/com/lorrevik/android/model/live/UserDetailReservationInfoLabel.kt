/*
 * Builds a reservation label that bolds a shortened song title and puts the localized subtitle
 * after it for Japanese users and before it otherwise. The constructor does all the work, so label
 * is fixed once the object is built.
 */
package com.lorrevik.android.model.live

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import com.lorrevik.android.model.R
import com.lorrevik.android.model.UserEntity

private const val DEFAULT_TITLE = "No Title"
private const val SONG_TITLE_MAX_LENGTH = 40

class UserDetailReservationInfoLabel(resources: Resources, reservationTitle: String) {
    /**
     * Shared by both branches; only one branch runs, so each label gets exactly one bold span.
     */
    private val boldStyleSpan = StyleSpan(Typeface.BOLD)
    val label: SpannableStringBuilder

    init {
        val builder = SpannableStringBuilder()

        if (UserEntity.isJapanese()) {
            var start = builder.length
            builder.append(getOmittedSongTitle(reservationTitle))
            // The span covers just the title, which starts at 0 because the builder is still
            // empty.
            builder.setSpan(boldStyleSpan, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            builder.append(" " + resources.getString(R.string.user_detail_reservation_subtitle))
        } else {
            builder.append(resources.getString(R.string.user_detail_reservation_subtitle) + " ")

            val start = builder.length
            builder.append(getOmittedSongTitle(reservationTitle))
            builder.setSpan(boldStyleSpan, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        label = builder
    }

    /**
     * Empty titles become "No Title"; titles over 40 characters keep the first 40 plus an
     * ellipsis, giving 41 characters.
     */
    private fun getOmittedSongTitle(songTitle: String): String {
        var title = songTitle

        if (TextUtils.isEmpty(title)) {
            title = DEFAULT_TITLE
        }

        if (title.length > SONG_TITLE_MAX_LENGTH) {
            title = title.substring(0, SONG_TITLE_MAX_LENGTH) + "…"
        }

        return title
    }
}
