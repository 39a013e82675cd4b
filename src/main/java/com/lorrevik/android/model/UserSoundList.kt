/*
 * One page of feed items, with a flag telling whether more remain.
 */
package com.lorrevik.android.model

class UserSoundList(val itemList: List<Feed>, val hasNextItem: Boolean)
