package com.lorrevik.android.util;

/**
 * Class handle common method for working with class instance
 */
public class ClassUtils {

    public static <T> T autoCast(Object object) {
        return (T) object;
    }
}
