/*
 * Payload-free event: posting an instance is the entire signal.
 */
package com.lorrevik.android.model.event;

public class CreatePlaylistEvent {
}
