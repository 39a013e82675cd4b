/*
 * Unchecked exception with no message or fields; needs no throws clause.
 */
package com.lorrevik.android.network.exception;

public class HttpUnauthorizedException extends RuntimeException {
}
