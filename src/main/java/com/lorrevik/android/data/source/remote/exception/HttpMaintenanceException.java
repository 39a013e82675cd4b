package com.lorrevik.android.data.source.remote.exception;

import java.net.HttpURLConnection;

/**
 * The API answered 503: the service is under maintenance.
 */
public class HttpMaintenanceException extends BaseHttpException {

    public HttpMaintenanceException(String message) {
        super(HttpURLConnection.HTTP_UNAVAILABLE, message, 0);
    }
}
