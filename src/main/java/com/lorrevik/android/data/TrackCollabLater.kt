package com.lorrevik.android.data

/**
 * Positions are zero-based, so 0 is the first position.
 */
private const val PLAY_SOUND_FIRST_POSITION = 0
