/*
 * One linked social account: its type string and whether it is public.
 */
package com.lorrevik.android.model.network.response;

public class SocialIntegrationResponse {

    public String socialType;
    public boolean isPublic;
}
