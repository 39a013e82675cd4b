package com.lorrevik.android.model;

/**
 * A community category as the community screens list and pick it: its id and its display label.
 */
public class CommunityCategory {

    private final int categoryId;

    private final String label;

    public CommunityCategory(int categoryId, String label) {
        this.categoryId = categoryId;
        this.label = label;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getLabel() {
        return label;
    }
}
