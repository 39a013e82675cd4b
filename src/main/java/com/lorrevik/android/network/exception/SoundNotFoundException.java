package com.lorrevik.android.network.exception;

/**
 * thrown when no sound is found
 */
public class SoundNotFoundException extends NanaAPIRetrofitException {

    /**
     * The error code stays at the default 0.
     */
    public SoundNotFoundException(String message) {
        super(message);
    }

}
