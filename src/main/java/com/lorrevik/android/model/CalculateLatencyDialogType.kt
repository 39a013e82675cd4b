/*
 * Enumerates the screens of the latency adjustment dialog. Each screen bundles its image, message
 * and button text resources, whether back navigation is allowed, and three analytics screen names.
 * The name used depends on whether the dialog was opened from settings, as live host or as live
 * guest.
 */
package com.lorrevik.android.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorrevik.android.R

enum class CalculateLatencyDialogType(
    @DrawableRes val topImageResId: Int,
    @StringRes val messageResId: Int,
    @StringRes val nextButtonTextResId: Int,
    val canGoBack: Boolean,
    val flurryScreenEventFromSetting: String,
    val flurryScreenEventFromLiveHost: String,
    val flurryScreenEventFromLiveGuest: String
) {
    Confirm(
        R.drawable.img_latency_confirm,
        R.string.lbl_popup_latency_confirm,
        R.string.lbl_next,
        true,
        "Party/Settings/AdjustLatency",
        "Party/Host/AdjustLatency",
        "Party/Guest/AdjustLatency"
    ),
    HeadsetAlert(
        R.drawable.img_latency_headset_alert,
        R.string.lbl_popup_latency_headset_alert,
        R.string.lbl_next,
        true,
        "Party/Settings/AdjustLatencyEarphone",
        "Party/Host/AdjustLatencyEarphone",
        "Party/Guest/AdjustLatencyEarphone"
    ),
    VolumeAlert(
        R.drawable.img_latency_volume_alert,
        R.string.lbl_popup_latency_volume_alert,
        R.string.lbl_create_channel_confirm_latency_alert_button,
        true,
        "Party/Settings/AdjustLatencyOffSilentmode",
        "Party/Host/AdjustLatencyOffSilentmode",
        "Party/Guest/AdjustLatencyOffSilentmode"
    ),
    /**
     * Complete is the only step whose canGoBack is false.
     */
    Complete(
        R.drawable.img_latency_complete,
        R.string.lbl_popup_latency_complete,
        R.string.lbl_ok,
        false,
        "Party/Settings/AdjustLatencyFinish",
        "Party/Host/AdjustLatencyFinish",
        "Party/Guest/AdjustLatencyFinish"
    );

    fun isHeadsetAlert(): Boolean = this == HeadsetAlert

    companion object {
        @JvmStatic
        fun forOrdinal(ordinal: Int): CalculateLatencyDialogType {
            for (v in values()) {
                if (v.ordinal == ordinal) return v
            }
            return Confirm
        }
    }
}
