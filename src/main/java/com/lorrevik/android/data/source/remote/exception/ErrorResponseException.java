package com.lorrevik.android.data.source.remote.exception;

import java.net.HttpURLConnection;

/**
 * An error answer of the API that has no type of its own: any 4xx or 5xx status but 401, 404 and
 * 503, or a 200 answer whose result is not "success" (then the status is 200 and the code 0).
 */
public class ErrorResponseException extends BaseHttpException {

    public ErrorResponseException(int statusCode, String message, int errorCode) {
        super(statusCode, message, errorCode);
    }

    public ErrorResponseException(String message) {
        this(HttpURLConnection.HTTP_OK, message, 0);
    }
}
