/*
 * Only the implicit no-argument constructor exists, so message is null and code 0.
 */
package com.lorrevik.android.network.exception;

public class OAuthAlreadyConnectedException extends NanaAPIRetrofitException {

}
