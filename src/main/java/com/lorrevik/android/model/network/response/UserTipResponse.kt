/*
 * Carries a message and an integer tip, defaulting to empty and zero.
 */
package com.lorrevik.android.model.network.response

class UserTipResponse {
    var message: String = ""
    var tip: Int = 0
}
