package com.lorrevik.android.model

/**
 * Value to put in HTTP headers that name a charset.
 */
const val HTTP_HEADER_VALUE_UTF8 = "utf-8"

/**
 * The headers that every API request carries, by their names on the wire.
 */
enum class HttpHeader(val attributeName: String) {
    Authorization("Authorization"),
    AcceptLanguage("Accept-Language"),
    XAndroidManufacture("X-Android-Manufacture"),
    XAndroidModel("X-Android-Model"),
    XAndroidVersion("X-Android-Version"),
    XAppVersion("X-App-Version"),
    AcceptEncoding("Accept-Encoding"),
    ContentType("Content-Type"),
    XDeviceIdentifier("X-Device-Identifier"),
    UserAgent("User-Agent"),
    XVersionCode("X-Version-Code"),
    XAppsflyerIdentifier("X-Appsflyer-Identifier")
}
