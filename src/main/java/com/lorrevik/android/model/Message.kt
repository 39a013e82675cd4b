/*
 * Wraps a user-facing message, taken from a server response when it carries one and otherwise a
 * generic error string.
 */
package com.lorrevik.android.model

import android.content.res.Resources
import com.lorrevik.android.R
import com.lorrevik.android.model.network.response.SimpleResponse

data class Message(val message: String) {
    constructor(resources: Resources, simpleResponse: SimpleResponse) : this(getExceptionMessage(resources, simpleResponse))

    companion object {
        @JvmStatic
        fun getExceptionMessage(resources: Resources, simpleResponse: SimpleResponse?): String {
            // The response, its data and its message must all be non-null; if any is missing, the
            // result falls through to lbl_error_general.
            if (simpleResponse != null && simpleResponse.data != null && simpleResponse.data!!.message != null) {
                return simpleResponse.data!!.message as String
            }
            return resources.getString(R.string.lbl_error_general)
        }
    }
}
