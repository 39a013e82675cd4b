/*
 * Adds a fixed set of API headers to an OkHttp request builder and returns the same builder for
 * chaining. It reads the token and device id from UserPreferences, device details from Build, the
 * app version from BuildConfigHelper and a debug date from DebugPreferences. The Authorization,
 * AppsFlyer id and Debug-Date headers are added only when their values are present.
 */
package com.lorrevik.android.data.source.remote

import android.content.Context
import android.os.Build
import com.appsflyer.AppsFlyerLib
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.model.HttpHeader
import com.lorrevik.android.model.UserAgent
import com.lorrevik.android.model.util.BuildConfigHelper
import okhttp3.Request
import java.util.Locale

private const val GZIP_DEFLATE = "gzip,deflate"
private const val APPLICATION_JSON = "application/json"

fun Request.Builder.addHeadersForApi(context: Context): Request.Builder {
    val userPreferences = UserPreferences.getInstance(context)
    val token = userPreferences.userToken
    // An empty token means no Authorization header is sent; otherwise the value is "token "
    // followed by the token.
    if (token.isNotEmpty()) {
        addHeader(HttpHeader.Authorization.attributeName, "token $token")
    }
    // The value is language and country joined by a dash, e.g. "en-US"; a locale with no country
    // gives "en-".
    addHeader(HttpHeader.AcceptLanguage.attributeName, "${Locale.getDefault().language}-${Locale.getDefault().country}")
    addHeader(HttpHeader.XAndroidManufacture.attributeName, Build.MANUFACTURER)
    addHeader(HttpHeader.XAndroidModel.attributeName, Build.MODEL)
    addHeader(HttpHeader.XAndroidVersion.attributeName, Build.VERSION.RELEASE)
    addHeader(HttpHeader.XAppVersion.attributeName, BuildConfigHelper.VERSION_NAME)
    addHeader(HttpHeader.AcceptEncoding.attributeName, GZIP_DEFLATE)
    addHeader(HttpHeader.ContentType.attributeName, APPLICATION_JSON)
    addHeader(HttpHeader.XDeviceIdentifier.attributeName, userPreferences.deviceId)
    addHeader(HttpHeader.UserAgent.attributeName, UserAgent.getUserAgentString(context))
    addHeader(HttpHeader.XVersionCode.attributeName, BuildConfigHelper.VERSION_CODE.toString())

    // The AppsFlyer id is only sent when it is already available
    AppsFlyerLib.getInstance().getAppsFlyerUID(context)?.let {
        addHeader(HttpHeader.XAppsflyerIdentifier.attributeName, it)
    }

    val debugDate = DebugPreferences.getInstance(context).debugDate
    // Debug-Date is sent only when a non-empty debug date has been stored.
    if (debugDate.isNotEmpty()) {
        addHeader("Debug-Date", debugDate)
    }
    return this
}
