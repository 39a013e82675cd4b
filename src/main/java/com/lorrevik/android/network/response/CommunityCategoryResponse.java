/*
 * A community category as a numeric id plus a text label.
 */
package com.lorrevik.android.network.response;

public class CommunityCategoryResponse {
    public int categoryId;

    public String label;
}
