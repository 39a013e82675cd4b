/*
 * Holds a single musicKey string returned by the server, null when the key is absent.
 */
package com.lorrevik.android.model.network.response;

public class GuessMusicKeyResponse {
    public String musicKey;
}
