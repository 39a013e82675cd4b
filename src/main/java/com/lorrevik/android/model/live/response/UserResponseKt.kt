/*
 * Defines a compile-time constant, inlined where used, for the default reservation id.
 */
package com.lorrevik.android.model.live.response

const val DEFAULT_RESERVATION_ID = 0
