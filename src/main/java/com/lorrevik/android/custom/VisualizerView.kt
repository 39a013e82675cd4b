/*
 * Draws 60 white bars along the bottom of a frame layout, one for each value in the float array
 * passed to setFftData. The bars are created once, on the first measure that sees a nonzero width.
 * After that, each update animates every bar's height toward its value scaled by the view height.
 * Updates that come less than 100 ms after the last accepted one only store the array, and the
 * next accepted update draws the newest values.
 */
package com.lorrevik.android.custom

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.lorrevik.android.data.R

class VisualizerView : FrameLayout {

    private var lastUpdateTime: Long = 0
    private lateinit var fftData: FloatArray
    private lateinit var barViewArray: Array<View?>

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs,
            defStyle) {
        initArrays()
    }

    fun createBarViews() {
        if (width == 0) return
        // The width is split into units: each bar is one unit wide, followed by three units of space.
        val unit = width / 237.0f
        val space = unit * 3
        val barWidth = unit * 1
        for (i in 0 until FFT_HALF) {
            val v = View(context)
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.white_b8ffffff))
            val params = LayoutParams(barWidth.toInt(),
                    resources.getDimension(R.dimen.space_1dp).toInt())
            // With 60 bars the last one starts at 59 × 4 = 236 units and ends at 237, so the row
            // spans the whole width. For a width of 474 px a unit is 2 px, giving 2 px bars that
            // start 8 px apart.
            params.leftMargin = (i * (barWidth + space)).toInt()
            params.gravity = Gravity.BOTTOM
            addView(v, params)
            barViewArray[i] = v
        }
    }

    fun initArrays() {
        barViewArray = arrayOfNulls(FFT_HALF)
        fftData = FloatArray(FFT_HALF)
    }

    fun resetFftData() {
        for (i in 0 until FFT_HALF) {
            fftData[i] = 0f
        }
        animateBars()
    }

    fun animateBars() {
        for (i in 0 until FFT_HALF) {
            val fftDataValue = fftData[i]
            var margingBottom =
                    resources.getDimension(R.dimen.space_1dp)
            if (fftDataValue > 0) {
                // A value of 0.5 in a 200 px tall view targets a 100 px bar, while zero or
                // negative values fall back to the 1 dp resting height.
                margingBottom = height * fftDataValue
            }

            val v = barViewArray[i] ?: return
            val animator =
                    ValueAnimator.ofInt(v.measuredHeight, margingBottom.toInt())
            animator.addUpdateListener { valueAnimator -> applyAnimatedHeight(v, valueAnimator) }
            animator.duration = 100
            animator.start()
        }
    }

    fun setFftData(fftData: FloatArray) {
        this.fftData = fftData
        val currentTime: Long = System.currentTimeMillis()

        // Bar animations start at most once per 100 ms, which is also the length of each
        // animation. The array above is stored even when this check skips the redraw.
        if ((currentTime - lastUpdateTime) >= 100) {
            animateBars()
            lastUpdateTime = currentTime
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (barViewArray[0] == null) createBarViews()
    }

    companion object {
        private const val FFT_HALF = 60

        private fun applyAnimatedHeight(targetView: View, valueAnimator: ValueAnimator) {
            val layoutParams = targetView.layoutParams
            if (layoutParams != null) {
                val value = valueAnimator.animatedValue as Int
                layoutParams.height = value
            }
            targetView.layoutParams = layoutParams
        }
    }
}
