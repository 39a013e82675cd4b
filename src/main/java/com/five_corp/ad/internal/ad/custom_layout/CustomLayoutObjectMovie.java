/*
 * Wraps an optional CropConfig for a movie object; a null cropConfig is allowed, and the class
 * only stores it and prints it.
 */
package com.five_corp.ad.internal.ad.custom_layout;

import androidx.annotation.Nullable;

public class CustomLayoutObjectMovie {
    @Nullable
    public final CropConfig cropConfig;

    public CustomLayoutObjectMovie(@Nullable CropConfig cropConfig) {
        this.cropConfig = cropConfig;
    }

    @Override
    public String toString() {
        return "CustomLayoutObjectMovie{" +
                "cropConfig=" + cropConfig +
                '}';
    }
}
