package com.lorrevik.android.network.exception;

/**
 * throw when no playlist was found
 */
public class PlaylistNotFoundException extends NanaAPIRetrofitException {

    /**
     * The error code stays at the default 0.
     */
    public PlaylistNotFoundException(String message) {
        super(message);
    }

}
