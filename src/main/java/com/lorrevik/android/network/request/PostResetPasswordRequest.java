package com.lorrevik.android.network.request;

/**
 * The older network layer's name for
 * {@link com.lorrevik.android.model.network.request.PostResetPasswordRequest}.
 */
public class PostResetPasswordRequest extends com.lorrevik.android.model.network.request.PostResetPasswordRequest {

    public PostResetPasswordRequest(String email) {
        super(email);
    }
}
