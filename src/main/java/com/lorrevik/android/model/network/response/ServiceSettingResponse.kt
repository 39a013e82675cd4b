/*
 * Holds one boolean setting, isEnableInvitation, defaulting to false.
 */
package com.lorrevik.android.model.network.response

class ServiceSettingResponse {
    var isEnableInvitation: Boolean = false
}
