/*
 * Builds the title and message for a dialog shown when a premium registration fails. Missing parts
 * are filled from string resources.
 */
package com.lorrevik.android.model

import android.content.res.Resources
import com.lorrevik.android.R
import java.util.Locale

class PremiumErrorDialogData {
    private var errorTitle: String? = null
    private val errorMessage: String
    private var errorCode: Int? = null

    /**
     * Title-and-message form: the code stays null, so getMessage returns the message alone.
     */
    constructor(errorTitle: String, errorMessage: String) {
        this.errorTitle = errorTitle
        this.errorMessage = errorMessage
    }

    /**
     * Message-and-code form: the title stays null, so getTitle falls back to the default failure
     * title.
     */
    constructor(errorMessage: String, errorCode: Int) {
        this.errorMessage = errorMessage
        this.errorCode = errorCode
    }

    /**
     * With a code, the result has three lines, for example message "Timeout" and code 42 give
     * "Timeout", then the failure text, then "<code label> : 42". Locale.US keeps the digits
     * ASCII.
     */
    fun getMessage(resources: Resources): String {
        return errorCode?.let {
            String.format(
                Locale.US,
                "%s\n%s\n%s : %d",
                errorMessage,
                resources.getString(R.string.lbl_premium_register_failure_dialog_message),
                resources.getString(R.string.lbl_error_code),
                it
            )
        } ?: errorMessage
    }

    fun getTitle(resources: Resources) = errorTitle
        ?: resources.getString(R.string.lbl_premium_register_failure_dialog_title)
}
