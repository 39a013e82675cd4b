package com.lorrevik.android.model

/**
 * Value to put in HTTP headers that name a charset.
 */
const val HTTP_HEADER_VALUE_UTF8 = "utf-8"
