/*
 * Draws a two-thumb range selector on a plain View. Each thumb keeps a pixel position and a 0..100
 * value, and pixelToValue and valueToPixel convert between the two with a correction for the thumb
 * width. The first onMeasure places the thumbs at both ends. A touch drag moves one thumb, and
 * clampThumbs may pull the other one along. Every position change goes through setThumbPosition,
 * so the value is recomputed and onSeek listeners are told. Nothing is painted until
 * enableRangeDrawing is called, and the gap cap only holds a real distance after
 * updateThumbDistance has run.
 */
package com.lorrevik.android.common.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import unnamed.OnRangeChangeListener

open class RangeSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Measured width, refreshed on every onMeasure; onDraw uses it for the right edge of the dim
     * band.
     */
    protected var viewWidth: Int = 0
    /**
     * Largest gap allowed between the thumbs, set only by updateThumbDistance. While it is still
     * 0, a widening drag makes clampThumbs pull the other thumb onto the dragged thumb's new
     * position.
     */
    private var thumbDistance: Float = 0.toFloat()
    /**
     * Slot i always holds the thumb whose index is i, so Side.index serves both as the array slot
     * and as the thumb id passed to listeners.
     */
    val thumbs = arrayOf(Thumb(Side.LEFT.index), Thumb(Side.RIGHT.index))
    /**
     * A set, so adding the same listener twice registers it only once; listeners are notified in
     * the HashSet's order, not in the order they were added.
     */
    protected val listeners = HashSet<OnRangeChangeListener>()
    /**
     * Calls an open method while the object is being built, so an override runs before any
     * subclass property is initialized; the same holds for thumbTouchExtraMultiplier.
     */
    val thumbWidth: Int = calculateThumbWidth(context)
    private val maxValue = 100f

    /**
     * Only the first measure pass resets the thumbs; later passes update maxPosition without
     * moving them.
     */
    private var needsInit = true
    private var drawEnabled: Boolean = false
    /**
     * Slot of the thumb being dragged, or -1 after an ACTION_DOWN that hit no thumb.
     */
    private var activeThumb = Side.LEFT.index
    protected var minPosition = 0f
    /**
     * Right end of a thumb's travel, equal to viewWidth minus thumbWidth; minPosition is always 0.
     */
    protected var maxPosition = 0f

    private val dimPaint = Paint()
    private val rangePaint = Paint()
    private val thumbPaint = Paint()

    @JvmField
    protected val thumbTouchExtraMultiplier = getTouchMultiplier()

    init {
        isFocusable = true
        isFocusableInTouchMode = true

        dimPaint.run {
            isAntiAlias = true
            color = getHighlightColor()
        }

        rangePaint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // 2 dp outline for the selected range.
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                context.resources.displayMetrics
            )
            color = Color.WHITE
        }

        thumbPaint.run {
            isAntiAlias = true
            color = Color.WHITE
        }
    }

    fun addListener(listener: OnRangeChangeListener) {
        listeners.add(listener)
    }

    fun enableRangeDrawing() {
        drawEnabled = true
        invalidate()
    }

    /**
     * Index must be 0 or 1, and any other value throws on the array access. Unlike setThumbValue,
     * this path recomputes the value and fires onSeek.
     */
    fun setThumbPosition(index: Int, value: Float) {
        thumbs[index].position = value
        updateThumbValue(index)
        invalidate()
    }

    /**
     * Moves the thumb to match a value without telling listeners. Values set before the first
     * measure are overwritten when onMeasure resets the thumbs.
     */
    fun setThumbValue(index: Int, value: Float) {
        thumbs[index].value = value
        refreshThumbPosition(index)
        invalidate()
    }

    private fun updateThumbValue(index: Int) {
        if (index >= thumbs.size || thumbs.isEmpty()) {
            return
        }

        val thumb = thumbs[index]
        thumb.value = pixelToValue(index, thumb.position)
        notifyThumbValueChanged(this, index, thumb.value)
    }

    private fun refreshThumbPosition(index: Int) {
        if (index >= thumbs.size || thumbs.isEmpty()) {
            return
        }

        val thumb = thumbs[index]
        thumb.position = valueToPixel(index, thumb.value)
    }

    /**
     * Fill for the dimmed areas outside the range; subclasses may override it.
     */
    @ColorInt
    open protected fun getHighlightColor(): Int {
        return 0xB1000000.toInt()
    }

    /**
     * Scales the touch slop around each thumb in findThumbAt; 1 means one thumb width on either
     * side.
     */
    open protected fun getTouchMultiplier(): Float {
        return 1f
    }

    /**
     * 27 dp converted to pixels, with a floor of 1 so that thumbWidth is never 0.
     */
    open protected fun calculateThumbWidth(context: Context): Int {
        return Math.max(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                27f,
                context.resources.displayMetrics
            ).toInt(),
            1
        )
    }

    // Converts a pixel position into a 0..maxValue value, compensating for the thumb width.
    fun pixelToValue(index: Int, pixel: Float): Float {
        // First takes the plain proportion v = pixel * 100 / maxPosition, then adds or removes a
        // thumb-width share. Example with maxPosition 300 and thumbWidth 27: left pixel 150 gives
        // v = 50, and the result is 50 * (1 + 27 / 300) = 54.5.
        var value = (pixel * maxValue) / maxPosition
        return if (index == Side.LEFT.index) {
            value =  thumbWidth.toFloat() * value / maxValue * maxValue / maxPosition
            (value + ((pixel * maxValue) / maxPosition))
        } else {
            // For the right thumb the share shrinks as v nears 100: pixel 150 gives 50 - 27 * 50 /
            // 300 = 45.5, and pixel 300 gives exactly 100.
            value =  thumbWidth.toFloat() * (maxValue - value) / maxValue * maxValue / maxPosition
            (((pixel * maxValue) / maxPosition) - value)
        }
    }

    // Converts a 0..maxValue value back into a pixel position.
    fun valueToPixel(index: Int, value: Float): Float {
        // Inverse of pixelToValue. With the same numbers, left value 54.5 gives 163.5 / 1.09 =
        // 150, and right value 45.5 gives (136.5 + 27) / 1.09 = 150.
        val pixel = if (index == Side.LEFT.index) {
            (value * maxPosition) / maxValue
        } else {
            ((value * maxPosition) / maxValue) + thumbWidth
        }
        // Like pixelToValue, this divides by maxPosition, so it needs a measure pass with a width
        // greater than thumbWidth.
        return pixel / (1 + (thumbWidth.toFloat() / maxPosition.toFloat()))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        viewWidth = measuredWidth
        minPosition = 0f
        // Recomputed on every pass, but thumb positions are not rescaled, so after a width change
        // they keep their old pixel values.
        maxPosition = (viewWidth - thumbWidth).toFloat()

        if (needsInit) {
            thumbs.forEachIndexed { index, thumb ->
                thumb.run {
                    // Slot 0 gets value 0 at position 0, and slot 1 gets value 100 at maxPosition.
                    value = maxValue * index
                    this.position = maxPosition * index
                }
            }

            // Sends onCreate with activeThumb, which starts at slot 0, together with the value
            // that getThumbPosition reads.
            notifyThumbSetup(this, activeThumb, getThumbPosition(activeThumb))
            needsInit = false
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (thumbs.isEmpty()) {
            return
        }

        // Stays off until enableRangeDrawing is called, so the view paints nothing before that.
        if (!drawEnabled) {
            return
        }

        thumbs.forEach { thumb ->
            if (thumb.index == Side.LEFT.index) {
                val leftThumbWithOffset = (paddingLeft + thumb.position)

                // The left dim band runs from thumbWidth to the left thumb's far edge. It is
                // skipped while the thumb sits at 0 with no left padding.
                if (leftThumbWithOffset > minPosition) {
                    canvas.drawRect(
                        thumbWidth.toFloat(),
                        0f,
                        leftThumbWithOffset + thumbWidth,
                        height.toFloat(),
                        dimPaint
                    )
                }
            } else {
                val rightThumbWithOffset = thumb.position - paddingRight

                // The right dim band runs from the right thumb's position to viewWidth minus
                // thumbWidth. It is skipped once the thumb reaches maxPosition with no right
                // padding.
                if (rightThumbWithOffset < maxPosition) {
                    canvas.drawRect(
                        rightThumbWithOffset,
                        0f,
                        (viewWidth - thumbWidth).toFloat(),
                        height.toFloat(),
                        dimPaint
                    )
                }
            }
        }

        val lineDrawOffsetPixel = 6f
        // Outline of the selected range, from the left thumb's far edge to the right thumb's
        // position, the same inner edges the dim bands stop at.
        canvas.drawRect(
            (paddingLeft + thumbs[Side.LEFT.index].position + thumbWidth),
            0f,
            (thumbs[Side.RIGHT.index].position - paddingRight),
            height.toFloat(),
            rangePaint
        )

        // 6 dp converted to pixels is the radius of the two white dots drawn on those edges.
        val lineWidth =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                lineDrawOffsetPixel,
                context.resources.displayMetrics
            )
        canvas.drawCircle(
            (paddingLeft + thumbs[Side.LEFT.index].position + thumbWidth),
            (height / 2f),
            lineWidth,
            thumbPaint
        )
        canvas.drawCircle(
            (thumbs[Side.RIGHT.index].position - paddingRight),
            (height / 2f),
            lineWidth,
            thumbPaint
        )
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                activeThumb = findThumbAt(x)

                // Returning false on ACTION_DOWN means no further events of this gesture reach the
                // view, so ACTION_MOVE does not see -1.
                if (activeThumb == -1) {
                    return false
                }

                val thumb = thumbs[activeThumb]
                // touchOffset holds the last x the thumb followed, so each move adds only the
                // change since then.
                thumb.touchOffset = x
                notifyThumbPressed(this, activeThumb, thumb.value)
            }

            MotionEvent.ACTION_MOVE -> {
                val thumb = thumbs[activeThumb]
                val nextThumb =
                    thumbs[if (activeThumb == Side.LEFT.index) Side.RIGHT.index else Side.LEFT.index]

                val delta = x - thumb.touchOffset
                val newPosition = thumb.position + delta

                if (activeThumb == Side.LEFT.index) {
                    // The left thumb stops where its far edge meets the right thumb. With
                    // thumbWidth 27 and the right thumb at 200, a move to 180 (207 >= 200) leaves
                    // it at 173.
                    if ((newPosition + thumbWidth) >= nextThumb.position) {
                        thumb.position = (nextThumb.position - thumbWidth)
                    } else if (newPosition <= minPosition) {
                        thumb.position = (minPosition)
                    } else {
                        // Only this branch updates touchOffset; after a clamp, the next delta is
                        // still measured from the last x the thumb followed.
                        clampThumbs(thumb, nextThumb, delta, true)
                        thumb.position = (thumb.position + delta)
                        thumb.touchOffset = (x)
                    }
                } else {
                    // Mirror rule: the right thumb stays at least one thumbWidth past the left
                    // thumb's position and goes no further than maxPosition.
                    if (newPosition <= (nextThumb.position + thumbWidth)) {
                        thumb.position = (nextThumb.position + thumbWidth)
                    } else if (newPosition >= maxPosition) {
                        thumb.position = (maxPosition)
                    } else {
                        // The arguments are swapped so that clampThumbs always receives the left
                        // thumb first.
                        clampThumbs(nextThumb, thumb, delta, false)
                        thumb.position = (thumb.position + delta)
                        thumb.touchOffset = (x)
                    }
                }

                // Sends the final position through setThumbPosition so the value is recomputed and
                // onSeek fires. In the clamp branch this may come after an onSeek already sent for
                // the other thumb.
                setThumbPosition(activeThumb, thumb.position)
                invalidate()
            }

            // Other actions, cancel included, fall to the else branch and return false, so a
            // cancelled drag sends no onSeekStop from here.
            MotionEvent.ACTION_UP -> {
                if (activeThumb == -1) {
                    return false
                }

                activeThumb.let {
                    notifyThumbReleased(this, it, thumbs[it].value)
                }
            }
            else -> return false
        }

        return true
    }

    /**
     * Records the current gap as the cap that clampThumbs uses, then fires onSeekStop for both
     * thumbs, left first.
     */
    fun updateThumbDistance() {
        val rightPosition = thumbs[Side.RIGHT.index].position
        val leftPosition = thumbs[Side.LEFT.index].position
        thumbDistance = (rightPosition - leftPosition)

        notifyThumbReleased(this, Side.LEFT.index, thumbs[Side.LEFT.index].value)
        notifyThumbReleased(this, Side.RIGHT.index, thumbs[Side.RIGHT.index].value)
    }

    // Drags the other thumb along so the gap between the thumbs never exceeds thumbDistance.
    private fun clampThumbs(
        thumb: Thumb, nextThumb: Thumb, delta: Float, forLeftThumb: Boolean
    ) {
        // thumb is always the left thumb and nextThumb the right. newRightPosition is the left
        // thumb's would-be position, and newLeftPosition below is the right thumb's.
        val newRightPosition = thumb.position + delta

        // Only widening drags can break the cap: the left thumb moving left or the right thumb
        // moving right. Example with cap 100, left at 150 and right at 250: a left drag of -10
        // moves the left thumb to 140 and pulls the right one to 240.
        if (forLeftThumb && delta < 0) {
            if ((nextThumb.position - newRightPosition > thumbDistance)) {
                nextThumb.position = (newRightPosition + thumbDistance)
                setThumbPosition(Side.RIGHT.index, nextThumb.position)
            }
        } else if (!forLeftThumb && delta > 0) {
            val newLeftPosition = nextThumb.position + delta
            if (newLeftPosition - thumb.position > thumbDistance) {
                thumb.position = (newLeftPosition - thumbDistance)
                setThumbPosition(Side.LEFT.index, thumb.position)
            }
        }
    }

    /**
     * Returns the slot of the thumb nearest the touch within the touch slop, or -1 if none is in
     * range.
     */
    private fun findThumbAt(xPos: Float): Int {
        if (thumbs.isEmpty()) {
            return -1
        }

        // Both sides are shifted into the same frame: x minus thumbWidth is compared with the left
        // thumb's position, or with the right thumb's position minus thumbWidth.
        val pad = xPos - thumbWidth
        var thumb = -1
        var curMin = Float.MAX_VALUE

        thumbs.forEach { value ->
            val valuePad =
                if (value.index == Side.LEFT.index) {
                    value.position
                } else {
                    value.position - thumbWidth
                }
            // A thumb is hit when the gap is at most thumbWidth times thumbTouchExtraMultiplier.
            // With thumbWidth 27, multiplier 1, left at 0 and right at 300, x = 20 is 7 from the
            // left thumb, and x = 310 is 10 from the right one.
            if (valuePad - thumbWidth * thumbTouchExtraMultiplier <= pad && pad <= thumbWidth * thumbTouchExtraMultiplier + valuePad) {
                val dist = Math.abs(valuePad - pad)
                // The strict comparison keeps the left thumb on an exact tie, because it is
                // checked first.
                if (dist < curMin) {
                    curMin = dist
                    thumb = value.index
                }
            }
        }

        return thumb
    }

    private fun notifyThumbSetup(
        rangeSeekBarView: RangeSeekBarView, thumb: Int, value: Float
    ) {
        listeners.forEach { listener ->
            listener.onCreate(rangeSeekBarView, thumb, value)
        }
    }

    private fun notifyThumbValueChanged(rangeSeekBarView: RangeSeekBarView, thumb: Int, value: Float) {
        listeners.forEach { listener ->
            listener.onSeek(rangeSeekBarView, thumb, value)
        }
    }

    private fun notifyThumbPressed(rangeSeekBarView: RangeSeekBarView, thumb: Int, value: Float) {
        listeners.forEach { listener ->
            listener.onSeekStart(rangeSeekBarView, thumb, value)
        }
    }

    private fun notifyThumbReleased(rangeSeekBarView: RangeSeekBarView, thumb: Int, value: Float) {
        listeners.forEach { listener ->
            listener.onSeekStop(rangeSeekBarView, thumb, value)
        }
    }

    /**
     * Returns the thumb's 0..100 value, not its pixel position.
     */
    private fun getThumbPosition(index: Int): Float {
        return thumbs[index].value
    }

    enum class Side(val index: Int) {
        LEFT(0),
        RIGHT(1)
    }

    /**
     * position is in pixels from 0 to maxPosition, value is in 0..100, and touchOffset is the x of
     * the last touch the thumb followed.
     */
    class Thumb(val index: Int) {
        var position = 0f
        var value = 0f
        var touchOffset = 0f
    }
}
