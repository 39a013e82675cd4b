/*
 * Marker event carrying no payload, identified by its type only.
 */
package com.lorrevik.android.model.event;

public class JoinCommunityEvent {
}
