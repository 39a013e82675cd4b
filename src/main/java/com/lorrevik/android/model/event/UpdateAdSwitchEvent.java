/*
 * Empty, non-final class with no state; only its type carries meaning.
 */
package com.lorrevik.android.model.event;

public class UpdateAdSwitchEvent {
}
