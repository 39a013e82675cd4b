/*
 * Three boolean flags, one each for email, facebook and twitter.
 */
package com.lorrevik.android.network.response;

public class OAuthResponse {
    public boolean email;
    public boolean facebook;
    public boolean twitter;
}
