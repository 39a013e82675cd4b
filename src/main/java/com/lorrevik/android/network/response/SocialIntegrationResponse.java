/*
 * One social integration: its type string and a public flag.
 */
package com.lorrevik.android.network.response;

public class SocialIntegrationResponse {
    public boolean isPublic;
    public String socialType;
}
