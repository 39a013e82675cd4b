/*
 * Title, subtitle and enabled state of the premium ticket button.
 */
package com.lorrevik.android.model

import android.content.res.Resources
import androidx.annotation.StringRes
import com.lorrevik.android.R

/**
 * Only Enable has isEnable set to true; the two disabled states differ only in their text.
 */
enum class PremiumTicketButtonType(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    val isEnable: Boolean
) {
    Enable(
        titleResId = R.string.lbl_premium_ticket_button_title_enabled,
        subtitleResId = R.string.lbl_premium_ticket_button_subtitle_enabled,
        isEnable = true
    ),
    UsingDisable(
        titleResId = R.string.lbl_premium_ticket_button_title_using_disabled,
        subtitleResId = R.string.lbl_premium_ticket_button_subtitle_using_disabled,
        isEnable = false
    ),
    LackDisable(
        titleResId = R.string.lbl_premium_ticket_button_title_lack_disabled,
        subtitleResId = R.string.lbl_premium_ticket_button_subtitle_lack_disabled,
        isEnable = false
    );

    fun getTitle(resources: Resources) =
        resources.getString(titleResId)

    /**
     * With a date, the subtitle string is formatted with the date as its argument. With null, the
     * same resource is returned unformatted.
     */
    fun getSubtitle(resources: Resources, date: String?) =
        date?.let { resources.getString(subtitleResId, it) }
            ?: resources.getString(subtitleResId)
}
