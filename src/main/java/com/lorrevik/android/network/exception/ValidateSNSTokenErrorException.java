/*
 * Checked API error carrying a message, with the inherited error code 0.
 */
package com.lorrevik.android.network.exception;

public class ValidateSNSTokenErrorException extends NanaAPIRetrofitException {

    public ValidateSNSTokenErrorException(String message) {
        super(message);
    }
}
