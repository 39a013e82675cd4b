/*
 * Callback that receives one of the four DrawablePosition values, naming the side that was
 * clicked.
 */
package com.lorrevik.android.interfaces;

public interface DrawableClickListener {
    void onClick(DrawablePosition target);

    public static enum DrawablePosition {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }
}
