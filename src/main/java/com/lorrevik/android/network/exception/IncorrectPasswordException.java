package com.lorrevik.android.network.exception;

/**
 * throw when no user/password combination was found
 */
public class IncorrectPasswordException extends NanaAPIRetrofitException {

    /**
     * The error code stays at the default 0.
     */
    public IncorrectPasswordException(String message) {
        super(message);
    }

}
