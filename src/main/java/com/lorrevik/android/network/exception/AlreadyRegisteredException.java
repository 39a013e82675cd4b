package com.lorrevik.android.network.exception;

/**
 * throw when the given value is already registered in the system.
 */
public class AlreadyRegisteredException extends NanaAPIRetrofitException {

    /**
     * The error code stays at the default 0.
     */
    public AlreadyRegisteredException(String message) {
        super(message);
    }

}
