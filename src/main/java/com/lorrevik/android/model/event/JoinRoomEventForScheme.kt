/*
 * Event to join a room for scheme, carrying the target room id.
 */
package com.lorrevik.android.model.event

class JoinRoomEventForScheme(val roomId: Int)
