package com.lorrevik.android.network.request;

/**
 * The older network layer's name for
 * {@link com.lorrevik.android.model.network.request.PostCommunitiesRequest}.
 */
public class PostCommunitiesRequest extends com.lorrevik.android.model.network.request.PostCommunitiesRequest {

    public PostCommunitiesRequest(String name, String description, int categoryId) {
        super(name, description, categoryId);
    }
}
