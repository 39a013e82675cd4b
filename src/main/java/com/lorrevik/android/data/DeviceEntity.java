/*
 * Classifies a device as low-end from its screen density alone, without looking at memory or CPU.
 */
package com.lorrevik.android.data;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;

public class DeviceEntity {

    public static boolean isLowDevice(@NonNull Context context) {
        boolean low = false;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Only the low, medium and high density buckets set the flag. Any other densityDpi, such
        // as DENSITY_XHIGH or a value not named here, leaves the result false.
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
            case DisplayMetrics.DENSITY_MEDIUM:
            case DisplayMetrics.DENSITY_HIGH:
                low = true;
                break;
            default:
                break;
        }
        return low;
    }
}
