/*
 * Wraps a single OAuth token that Gson writes under the JSON key oauth_token.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class PostOAuthFacebookRequest {
    @SerializedName("oauth_token")
    private String mOauthToken;

    public PostOAuthFacebookRequest(String oauthToken) {
        mOauthToken = oauthToken;
    }
}
