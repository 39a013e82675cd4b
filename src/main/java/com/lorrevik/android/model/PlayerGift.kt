/*
 * A PlayerGift is either a concrete Gift or Unavailable, and both expose the same five properties,
 * so readers need no type check.
 */
package com.lorrevik.android.model

import java.io.Serializable

/**
 * A gift, or [Unavailable].
 */
sealed class PlayerGift(
    open val name: String = "",
    open val description: String = "",
    open val point: Int = 0,
    open val picUrl: String = "",
    open val type: PartyGiftType = PartyGiftType.UNKNOWN
) : Serializable {
    /**
     * Takes every default: empty strings, zero point and UNKNOWN type.
     */
    object Unavailable : PlayerGift()
    /**
     * Overrides each property, so all five values must be supplied.
     */
    data class Gift(override val name: String,
                    override val description: String,
                    override val point: Int,
                    override val picUrl: String,
                    override val type: PartyGiftType): PlayerGift(name, description, point, picUrl, type)

}
