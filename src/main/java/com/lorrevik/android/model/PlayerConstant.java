/*
 * Volume levels for audio ducking: 0.2 while ducked, 1.0 otherwise.
 */
package com.lorrevik.android.model;

public class PlayerConstant {

    public static final float DUCK_LOW_VOLUME = 0.2f;
    public static final float DUCK_GENERAL_VOLUME = 1.0f;

}
