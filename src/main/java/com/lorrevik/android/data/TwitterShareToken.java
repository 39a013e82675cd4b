/*
 * Holds a share token and its secret behind getters only; the constructor takes the token first
 * and the secret second, with no validation.
 */
package com.lorrevik.android.data;

/**
 * Twitter share token class
 */
public class TwitterShareToken {

    private String mSecret;
    private String mToken;

    public TwitterShareToken(String token, String secret) {
        mSecret = secret;
        mToken = token;
    }

    public String getSecret() {
        return mSecret;
    }

    public String getToken() {
        return mToken;
    }
}
