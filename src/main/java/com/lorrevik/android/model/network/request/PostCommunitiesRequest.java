/*
 * Request body whose three private final fields Gson writes under the JSON names in the
 * annotations. No shown code reads them back.
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Creates a community with its name, description and category.
 */
public class PostCommunitiesRequest {
    @SerializedName("name")
    private final String name;
    @SerializedName("description")
    private final String description;
    /**
     * Written under the snake_case key and not under the Java field name.
     */
    @SerializedName("category_id")
    private final int categoryId;

    public PostCommunitiesRequest(String name, String description, int categoryId) {
        this.name = name;
        this.description = description;
        this.categoryId = categoryId;
    }
}
