package com.lorrevik.android.network.exception;

/**
 * throw when specific parameter has already registered
 */
public class UserAlreadyRegisteredException extends NanaAPIRetrofitException {

    /**
     * The error code stays at the default 0.
     */
    public UserAlreadyRegisteredException(String message) {
        super(message);
    }

}
