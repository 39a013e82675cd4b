/*
 * Campaign popup payload in which each field starts as an empty string.
 */
package com.lorrevik.android.model.network.response

class CampaignPopupResponse {
    var popupDisplayId = ""
    var picUrl = ""
    var message = ""
    var buttonCaption = ""
    var buttonUrl = ""
}
