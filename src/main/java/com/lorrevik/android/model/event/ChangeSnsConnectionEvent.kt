/*
 * Event with no data, so receivers react to its type alone.
 */
package com.lorrevik.android.model.event

class ChangeSnsConnectionEvent
