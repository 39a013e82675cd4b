package com.lorrevik.android.model.live.converter

import com.lorrevik.android.model.live.Gift
import com.lorrevik.android.model.live.response.GiftResponse

/**
 * Extension to [GiftResponse] to convert to [Gift] model
 */
fun GiftResponse.convertToGift(): Gift {
    // A default-constructed response yields an empty code and empty names here.
    return Gift(
        code = code, nameJa = nameJa, nameEn = nameEn
    )
}
