package com.lorrevik.android.data.source.repository

/**
 * 6 * 60 * 60 * 1000 = 21,600,000 ms, six hours.
 */
private const val REQUEST_TIME_PURCHASE_PREMIUM_STATUS = 6 * 60 * 60 * 1000 // 6 hours
