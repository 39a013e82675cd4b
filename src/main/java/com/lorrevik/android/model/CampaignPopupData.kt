/*
 * Carries the content of a campaign popup and passes it between components as a Serializable
 * inside a Bundle.
 */
package com.lorrevik.android.model

import android.os.Bundle
import java.io.Serializable

data class CampaignPopupData(
    var popupDisplayId: String = "",
    var picUrl: String = "",
    var message: String = "",
    var buttonCaption: String = "",
    var buttonUrl: String = ""
) : Serializable {

    /**
     * True if any of the five fields is empty, which includes the all-defaults instance.
     */
    fun shouldSkipShow(): Boolean {
        return popupDisplayId.isEmpty() || picUrl.isEmpty() || message.isEmpty() || buttonCaption.isEmpty() || buttonUrl.isEmpty()
    }

    fun toBundle(arguments: Bundle) {
        arguments.putSerializable(ARG_POPUP_DATA, this)
    }

    companion object {
        private const val ARG_POPUP_DATA = "ARG_POPUP_DATA"

        fun fromBundle(bundle: Bundle?): CampaignPopupData? {
            val obj = (bundle)?.getSerializable(ARG_POPUP_DATA)
            // Null when the bundle, the key or the expected type is missing.
            return obj as? CampaignPopupData
        }
    }
}
