package com.lorrevik.android.data.source.remote.exception;

/**
 * An API call that the server answered with an error status. statusCode is the HTTP status, and
 * errorCode the code in the error body (0 when the body carries none).
 */
public class BaseHttpException extends RuntimeException {

    private final int statusCode;

    private final int errorCode;

    public BaseHttpException(int statusCode, String message, int errorCode) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
