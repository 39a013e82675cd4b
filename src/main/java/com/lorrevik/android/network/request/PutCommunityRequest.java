/*
 * Carries a community's name, description and category id as a Gson request body under name,
 * description and category_id, stored as passed.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class PutCommunityRequest {
    @SerializedName("name")
    private String mName;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("category_id")
    private int mCategoryId;

    public PutCommunityRequest(String name, String description, int categoryId) {
        mName = name;
        mDescription = description;
        mCategoryId = categoryId;
    }
}
