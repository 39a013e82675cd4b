/*
 * Holds the width and height of a custom layout together with its list of objects and its list of
 * clicks, all set once in the constructor. The lists are kept by reference, not copied, so later
 * changes a caller makes to them show through.
 */
package com.five_corp.ad.internal.ad.custom_layout;

import androidx.annotation.NonNull;

import java.util.List;

public class CustomLayoutConfig {
    public final int width, height;
    @NonNull
    public final List<CustomLayoutObject> objects;
    @NonNull
    public final List<CustomLayoutClick> clicks;

    public CustomLayoutConfig(int width, int height, @NonNull List<CustomLayoutObject> objects, @NonNull List<CustomLayoutClick> clicks) {
        this.width = width;
        this.height = height;
        this.objects = objects;
        this.clicks = clicks;
    }

    @Override
    public String toString() {
        return "CustomLayoutConfig{" +
                "width=" + width +
                ", height=" + height +
                ", objects=" + objects +
                ", clicks=" + clicks +
                '}';
    }
}
