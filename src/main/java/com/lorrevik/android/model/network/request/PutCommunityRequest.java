/*
 * Gson request body carrying a community's name, description and numeric category id. The
 * parameters share the fields' names, so the this. qualifiers are needed to assign the fields.
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

public class PutCommunityRequest {
    @SerializedName("name")
    private String mName;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("category_id")
    private int mCategoryId;

    public PutCommunityRequest(String mName, String mDescription, int mCategoryId) {
        this.mName = mName;
        this.mDescription = mDescription;
        this.mCategoryId = mCategoryId;
    }
}
