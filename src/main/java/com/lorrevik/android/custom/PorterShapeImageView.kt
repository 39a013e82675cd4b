package com.lorrevik.android.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image clipped to a rounded square (a community member's picture in the community post card).
 */
class PorterShapeImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clip = Path()
    private val bounds = RectF()
    private val radius = CORNER_RADIUS_DP * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }

    private companion object {
        const val CORNER_RADIUS_DP = 4
    }
}
