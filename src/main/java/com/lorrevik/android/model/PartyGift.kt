/*
 * A sealed gift model with three cases: Utadama fixes its type to UTADAMA, Gift takes any type,
 * and the Unavailable singleton keeps the base defaults of empty text, zero points and UNKNOWN,
 * all Serializable.
 */
package com.lorrevik.android.model

import java.io.Serializable

sealed class PartyGift(
    open val name: String = "",
    open val description: String = "",
    open val point: Int = 0,
    open val picUrl: String = "",
    open val type: PartyGiftType = PartyGiftType.UNKNOWN
) : Serializable {

    data class Utadama(
        override val name: String,
        override val description: String,
        override val point: Int,
        override val picUrl: String
    ) : PartyGift(name, description, point, picUrl, PartyGiftType.UTADAMA)

    data class Gift(
        override val name: String,
        override val description: String,
        override val point: Int,
        override val picUrl: String,
        override val type: PartyGiftType
    ) : PartyGift(name, description, point, picUrl, type)

    object Unavailable : PartyGift()
}
