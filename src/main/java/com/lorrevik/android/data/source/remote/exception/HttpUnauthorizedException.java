package com.lorrevik.android.data.source.remote.exception;

import java.net.HttpURLConnection;

/**
 * The API answered 401: the user token is no longer valid, so the user has to log in again.
 */
public class HttpUnauthorizedException extends BaseHttpException {

    public HttpUnauthorizedException(String message) {
        super(HttpURLConnection.HTTP_UNAUTHORIZED, message, 0);
    }
}
