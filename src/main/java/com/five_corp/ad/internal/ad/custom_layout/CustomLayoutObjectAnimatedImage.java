/*
 * Describes an image animation as an ordered list of Resource frames, a repeat flag and a period
 * in milliseconds. Nothing here validates the values, so an empty frame list or a period of 0
 * reaches readers unchanged.
 */
package com.five_corp.ad.internal.ad.custom_layout;

import androidx.annotation.NonNull;

import com.five_corp.ad.internal.ad.Resource;

import java.util.List;

public class CustomLayoutObjectAnimatedImage {
    public final boolean repeated;
    @NonNull
    public final List<Resource> images;
    public final int periodMs;

    public CustomLayoutObjectAnimatedImage(boolean repeated, @NonNull List<Resource> images, int periodMs) {
        this.repeated = repeated;
        this.images = images;
        this.periodMs = periodMs;
    }

    @Override
    public String toString() {
        return "CustomLayoutObjectAnimatedImage{" +
                "repeated=" + repeated +
                ", images=" + images +
                ", periodMs=" + periodMs +
                '}';
    }
}
