/*
 * Checked API error carrying a message, with the inherited error code 0.
 */
package com.lorrevik.android.network.exception;

public class FollowLimitReachedException extends NanaAPIRetrofitException{
    public FollowLimitReachedException(String message) {
        super(message);
    }
}
