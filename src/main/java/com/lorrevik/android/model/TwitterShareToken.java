/*
 * Pairs a token with its secret, both set once in the constructor, which takes the token first and
 * the secret second.
 */
package com.lorrevik.android.model;

public class TwitterShareToken {
    private String mSecret;

    private String mToken;

    public TwitterShareToken(String token, String secret) {
        this.mSecret = secret;
        this.mToken = token;
    }

    public String getSecret() {
        return mSecret;
    }

    public String getToken() {
        return mToken;
    }
}
