package com.lorrevik.android.interfaces;

import unnamed.AmazonPinpointProvider;

/**
 * Implemented by the application: the Amazon Pinpoint endpoint id of this device, which push
 * registration sends along with the FCM token. It is {@link AmazonPinpointProvider} under the name
 * the push registration service uses.
 */
public interface AmazonPinpointInterface extends AmazonPinpointProvider {
}
