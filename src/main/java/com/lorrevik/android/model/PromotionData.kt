/*
 * Carries a promotion's name and purchase plan between screens as one serializable Bundle entry
 * stored under a shared key.
 */
package com.lorrevik.android.model

import android.os.Bundle
import java.io.Serializable

data class PromotionData(
        var name: String = "",
        var purchasePlan: String = ""
) : Serializable {

    fun shouldPromotion(): Boolean {
        return purchasePlan.isNotEmpty()
    }

    fun toBundle(arguments: Bundle) {
        arguments.putSerializable(ARG_PROMOTION_DATA, this)
    }

    companion object {

        private const val ARG_PROMOTION_DATA = "ARG_PROMOTION_DATA"

        fun fromBundle(bundle: Bundle?): PromotionData? {
            // Yields null for a null bundle, a missing key or a stored value of another type.
            return bundle?.getSerializable(ARG_PROMOTION_DATA) as? PromotionData
        }
    }
}
