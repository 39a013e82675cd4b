/*
 * Enumerates places with numeric ids and stores the chosen one in a Bundle under a private key,
 * which fromBundle reads back.
 */
package com.lorrevik.android.model

import android.os.Bundle
import java.io.Serializable

enum class PlaceType(val placeId: Int) {
    UNKNOWN(-1),
    SIGN_UP(1),
    FIRST_LAUNCH(2),
    SEARCHED(3),
    SOUND_POSTED(4),
    PARTY_FINISHED(5),
    COMMUNITY_JOINED(6),
    SOUND_APPLAUSED(7),
    SOUND_COMMENTED(8);

    fun isUnknown(): Boolean = this == UNKNOWN

    fun toBundle(arguments: Bundle) {
        // Stores the enum constant itself, not its placeId.
        arguments.putSerializable(ARG_PLACE_ID, this)
    }

    companion object {
        private const val ARG_PLACE_ID = "ARG_PLACE_ID"

        /**
         * A null bundle, a missing key or a non-PlaceType value all yield UNKNOWN, so the result
         * is never null.
         */
        fun fromBundle(bundle: Bundle?): PlaceType {
            val serializable: Serializable? = bundle?.getSerializable(ARG_PLACE_ID)
            return (serializable as? PlaceType) ?: UNKNOWN
        }
    }
}
