/*
 * Empty event class; receivers react to its type, with nothing to read.
 */
package com.lorrevik.android.model.event;

public class CreateCommunityEvent {
}
