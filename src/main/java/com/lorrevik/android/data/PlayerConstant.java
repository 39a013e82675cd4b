package com.lorrevik.android.data;

public class PlayerConstant {

    // Media player volume from range between 0.0 to 1.0
    public static final float DUCK_LOW_VOLUME = 0.2f;
    /**
     * Full volume. DUCK_LOW_VOLUME is one fifth of it.
     */
    public static final float DUCK_GENERAL_VOLUME = 1.0f;

}
