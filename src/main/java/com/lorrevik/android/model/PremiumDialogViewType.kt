/*
 * Sets the header image, title and description shown for each premium feature dialog. Each entry
 * holds three Android resource IDs: one drawable and two strings. The view that shows the dialog
 * resolves these IDs against its own resources.
 */
package com.lorrevik.android.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorrevik.android.R

/**
 * The header image ID is nullable, but every entry below passes a drawable, so none of them has a
 * null header.
 */
enum class PremiumDialogViewType(
        @DrawableRes val headerImageResId: Int?,
        @StringRes val titleResId: Int,
        @StringRes val descriptionResId: Int
) {
    /**
     * Each entry lists its resources in the constructor order: header drawable, title string, then
     * description string.
     */
    COLLAB_WAITING(
            R.drawable.img_cws_popup,
            R.string.lbl_collab_waiting_premium_dialog_view_title,
            R.string.lbl_collab_waiting_premium_dialog_view_subtitle
    ),
    REPOST(
            R.drawable.img_repost_popup,
            R.string.lbl_repost_premium_dialog_view_title,
            R.string.lbl_repost_premium_dialog_view_subtitle
    ),
    FAVORITE_NOTIFICATION(
            R.drawable.img_notification_popup,
            R.string.lbl_favorite_user_title,
            R.string.lbl_favorite_user_description
    ),
    MUTE(
            R.drawable.img_mute_popup,
            R.string.lbl_mute_user_title,
            R.string.lbl_mute_user_description
    ),
    FILTER_NEWS(
            R.drawable.img_my_news_popup,
            R.string.lbl_filter_my_news_title,
            R.string.lbl_filter_my_news_description
    ),
    SECRET_POST(
            R.drawable.secret_post,
            R.string.lbl_secret_hint_title,
            R.string.lbl_secret_post_sub_title
    ),
    DISABLE_AD(
            R.drawable.img_blockad_popup,
            R.string.lbl_block_ad_title,
            R.string.lbl_block_ad_sub_title
    ),
    PARTY_START(
            R.drawable.img_party_popup,
            R.string.lbl_party_start_title,
            R.string.lbl_party_start_sub_title
    ),
    LIVE_START(
            R.drawable.img_live_popup,
            R.string.lbl_live_start_title,
            R.string.lbl_live_start_sub_title
    ),
    SKIP_SOUND(
            R.drawable.img_skip_popup,
            R.string.lbl_skip_sound_title,
            R.string.lbl_skip_sound_sub_title
    ),
    SOUND_CONTROL(
            R.drawable.img_sound_control_popup,
            R.string.lbl_sound_control_title,
            R.string.lbl_sound_control_sub_title
    );

    /**
     * Returns true for every entry as the entries are written, since all eleven pass a drawable
     * ID.
     */
    fun hasHeaderImage() = headerImageResId != null
}
