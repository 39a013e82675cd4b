/*
 * Checked API error carrying a message, with the inherited error code 0.
 */
package com.lorrevik.android.network.exception;

public class UserBlockedOrBlockingException extends NanaAPIRetrofitException {
    public UserBlockedOrBlockingException(String message) {
        super(message);
    }
}
