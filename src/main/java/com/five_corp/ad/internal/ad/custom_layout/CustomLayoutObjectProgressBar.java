/*
 * Pairs a foreground and a background Resource for a progress bar; both are required to be
 * non-null and are stored as given. Each Resource carries its own URL and size, so the two images
 * can differ in dimensions.
 */
package com.five_corp.ad.internal.ad.custom_layout;

import androidx.annotation.NonNull;

import com.five_corp.ad.internal.ad.Resource;

public class CustomLayoutObjectProgressBar {

    @NonNull
    public final Resource foregroundImage;
    @NonNull
    public final Resource backgroundImage;

    public CustomLayoutObjectProgressBar(@NonNull Resource foregroundImage, @NonNull Resource backgroundImage) {
        this.foregroundImage = foregroundImage;
        this.backgroundImage = backgroundImage;
    }

    @Override
    public String toString() {
        return "CustomLayoutObjectProgressBar{" +
                "foregroundImage=" + foregroundImage +
                ", backgroundImage=" + backgroundImage +
                "}";
    }
}
