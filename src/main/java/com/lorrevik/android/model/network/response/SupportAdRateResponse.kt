/*
 * Immutable holder for one integer rate, set only through the constructor.
 */
package com.lorrevik.android.model.network.response

class SupportAdRateResponse (
        val rate: Int
)
