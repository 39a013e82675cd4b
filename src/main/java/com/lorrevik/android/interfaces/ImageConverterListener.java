/*
 * Callback receiving the Bitmap produced once a font-to-image conversion finishes.
 */
package com.lorrevik.android.interfaces;

import android.graphics.Bitmap;

public interface ImageConverterListener {
    void onFontToImageConversionComplete(Bitmap convertedBitmap);

}
