package com.lorrevik.android.network.response;

/**
 * The older network layer's name for {@link com.lorrevik.android.model.network.response.UserProfileResponse}.
 */
public class UserProfileResponse extends com.lorrevik.android.model.network.response.UserProfileResponse {
}
