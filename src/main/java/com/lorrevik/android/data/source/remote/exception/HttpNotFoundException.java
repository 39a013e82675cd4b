package com.lorrevik.android.data.source.remote.exception;

import java.net.HttpURLConnection;

/**
 * The API answered 404 Not Found, or the requested item (such as a feed sound) does not exist.
 */
public class HttpNotFoundException extends BaseHttpException {

    public HttpNotFoundException(String message) {
        super(HttpURLConnection.HTTP_NOT_FOUND, message, 0);
    }
}
