package com.lorrevik.android.data.source.remote.exception;

/**
 * The API answered 401: the user token is no longer valid, so the user has to log in again.
 */
public class HttpUnauthorizedException extends BaseHttpException {

    public HttpUnauthorizedException(String message) {
        super(401, message, 0);
    }
}
