package com.lorrevik.android.model.ad

/**
 * The ad slots of the player screen, above and below the player.
 */
enum class PlayerAdType {
    Top, Bottom
}
