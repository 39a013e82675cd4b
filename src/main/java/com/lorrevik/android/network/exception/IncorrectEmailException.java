package com.lorrevik.android.network.exception;

/**
 * throw when no user was found for the specified parameters
 */
public class IncorrectEmailException extends NanaAPIRetrofitException {

    /**
     * The error code stays at the default 0.
     */
    public IncorrectEmailException(String message) {
        super(message);
    }

}
