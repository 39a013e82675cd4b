/*
 * Marker event without fields, posted purely to signal by type.
 */
package com.lorrevik.android.model.event;

public class EnableEmailMenuEvent {
}
