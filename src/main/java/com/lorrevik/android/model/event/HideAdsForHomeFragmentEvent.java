/*
 * Empty final class with no fields or methods, so only its type can carry any meaning.
 */
package com.lorrevik.android.model.event;


public final class HideAdsForHomeFragmentEvent {
}
