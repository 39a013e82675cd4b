/*
 * Wraps the library BlurView so that any Exception thrown while drawing is logged through
 * ErrorLogger instead of propagating, and the draw stops where it failed.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import unnamed.ErrorLogger

class BlurView @JvmOverloads constructor(context: Context,
                                         attrs: AttributeSet? = null,
                                         defStyleAttr: Int = 0) : eightbitlab.com.blurview.BlurView(context, attrs, defStyleAttr) {

    override fun draw(canvas: Canvas) {
        try {
            super.draw(canvas)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
