/*
 * Checked exception carrying an optional message and an integer error code. The code stays 0
 * unless the two-argument constructor sets it, and getErrorCode returns it.
 */
package com.lorrevik.android.network.exception;

public class InvalidFacebookAccessTokenException extends Exception {
    private static int DEFAULT_ERROR_CODE = 0;

    private int mErrorCode = DEFAULT_ERROR_CODE;

    public InvalidFacebookAccessTokenException() {
    }

    public InvalidFacebookAccessTokenException(String msg) {
        super(msg);
    }

    public InvalidFacebookAccessTokenException(String msg, int errorCode) {
        super(msg);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
