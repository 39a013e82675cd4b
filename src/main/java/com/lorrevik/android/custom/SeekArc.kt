package com.lorrevik.android.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top as [progress] goes from 0 to [max] (the floating
 * player's playback position around its artwork), over a faint full ring.
 */
class SeekArc @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = STROKE_WIDTH_DP * resources.displayMetrics.density
    private val bounds = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@SeekArc.strokeWidth
        color = TRACK_COLOR
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@SeekArc.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }

    var max: Int = DEFAULT_MAX
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var progressColor: Int
        get() = progressPaint.color
        set(value) {
            progressPaint.color = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint)
        if (max > 0) {
            val sweep = 360f * progress.coerceIn(0, max) / max
            canvas.drawArc(bounds, -90f, sweep, false, progressPaint)
        }
    }

    private companion object {
        const val DEFAULT_MAX = 100
        const val STROKE_WIDTH_DP = 2
        const val TRACK_COLOR = 0x33FFFFFF
    }
}
