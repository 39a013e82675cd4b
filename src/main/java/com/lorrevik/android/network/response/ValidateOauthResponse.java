package com.lorrevik.android.network.response;

/**
 * The older network layer's name for {@link com.lorrevik.android.model.network.response.ValidateOauthResponse}.
 */
public class ValidateOauthResponse extends com.lorrevik.android.model.network.response.ValidateOauthResponse {
}
