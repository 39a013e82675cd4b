package com.lorrevik.android.data.source.remote.exception;

/**
 * The API answered 503: the service is under maintenance.
 */
public class HttpMaintenanceException extends BaseHttpException {

    public HttpMaintenanceException(String message) {
        super(503, message, 0);
    }
}
