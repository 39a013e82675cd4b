/*
 * Holds the single musicKey string returned by a key guess.
 */
package com.lorrevik.android.network.response;

public class GuessMusicKeyResponse {
    public String musicKey;
}
