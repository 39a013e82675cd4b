/*
 * Classifies a device as low-end from its screen density alone.
 */
package com.lorrevik.android.model;

import android.content.Context;
import android.util.DisplayMetrics;

public class DeviceEntity {

    public static boolean isLowDevice(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int densityDpi = metrics.densityDpi;
        // Exact matches only: 120, 160 and 240 dpi return true, while 213, 320 and any other value
        // return false.
        return densityDpi == DisplayMetrics.DENSITY_LOW
                || densityDpi == DisplayMetrics.DENSITY_MEDIUM
                || densityDpi == DisplayMetrics.DENSITY_HIGH;
    }
}
