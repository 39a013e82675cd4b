/*
 * Holds the images of a carousel as Resource values plus an optional background colour kept as an
 * unparsed string. Only construction and toString are defined, so equality is by identity, and the
 * image list is the caller's own instance.
 */
package com.five_corp.ad.internal.ad.custom_layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.five_corp.ad.internal.ad.Resource;

import java.util.List;

public class CustomLayoutObjectCarousel {

    @NonNull
    public final List<Resource> images;

    @Nullable
    public final String backgroundColor;

    public CustomLayoutObjectCarousel(@NonNull List<Resource> images, @Nullable String backgroundColor) {
        this.images = images;
        this.backgroundColor = backgroundColor;
    }

    @NonNull
    @Override
    public String toString() {
        return "CustomLayoutObjectCarousel{" +
                "images=" + images +
                "," +
                "backgroundColor=" + backgroundColor +
                "}";
    }
}
