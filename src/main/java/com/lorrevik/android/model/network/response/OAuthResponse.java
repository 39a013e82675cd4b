/*
 * Three boolean flags, keyed as email, facebook and twitter.
 */
package com.lorrevik.android.model.network.response;

public class OAuthResponse {

    public boolean email;
    public boolean facebook;
    public boolean twitter;
}
