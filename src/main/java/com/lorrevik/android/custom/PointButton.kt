/*
 * A button that reads its point amount from the point XML attribute (default 1), shows it through
 * a format string and hands it to a PointClickListener on click.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.lorrevik.android.data.R

class PointButton @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatButton(context, attrs, defStyleAttr) {

    private var pointValue: Int = 0

    init {
        init()
    }

    private fun init() {
        if (isInEditMode) return
        val array = context.obtainStyledAttributes(attrs, com.lorrevik.android.R.styleable.PointButton)

        // Read once at construction, and the TypedArray is recycled straight after.
        pointValue = array.getInt(com.lorrevik.android.R.styleable.PointButton_point, 1)
        array.recycle()

        text = context.getString(R.string.support_ad_point_button_format, pointValue)
    }

    /**
     * An overload, not an override: calling the plain View setter replaces this wrapper.
     */
    fun setOnClickListener(listener: PointButton.PointClickListener) {
        super.setOnClickListener {
            listener.onClick(pointValue)
        }
    }

    interface PointClickListener {
        fun onClick(point: Int)
    }
}
