/*
 * Carries a maintenance notice's title and message. getMessage returns the stored message, because
 * the superclass message is never set here.
 */
package com.lorrevik.android.network.exception;

public class ServiceMaintenanceException extends NanaAPIRetrofitException {
    private String mTitle;
    private String mMessage;

    public ServiceMaintenanceException(String title, String message){
        mTitle = title;
        mMessage = message;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    public String getTitle(){
        return mTitle;
    }

}
