/*
 * Pairs a community category id with its display label, parsed from JSON.
 */
package com.lorrevik.android.model.network.response;

public class CommunityCategoryResponse {
    public int categoryId;
    public String label;
}
