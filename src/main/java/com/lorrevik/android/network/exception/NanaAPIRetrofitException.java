/*
 * Base checked exception for API errors, holding an optional message and an integer error code.
 * The code stays 0 unless the two-argument constructor supplies one.
 */
package com.lorrevik.android.network.exception;

public class NanaAPIRetrofitException extends Exception {
    private static int DEFAULT_ERROR_CODE = 0;

    private int mErrorCode = DEFAULT_ERROR_CODE;

    public NanaAPIRetrofitException() {
    }

    public NanaAPIRetrofitException(String msg) {
        super(msg);
    }

    public NanaAPIRetrofitException(String msg, int errorCode) {
        super(msg);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
