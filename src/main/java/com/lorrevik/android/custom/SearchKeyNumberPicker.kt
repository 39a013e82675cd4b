/*
 * Adjusts a NumberPicker's look. Before API level M, init reads the private mSelectionDivider
 * field by reflection and color-filters it with TRANSPARENT; any failure is logged and ignored.
 * Both addView overloads pass each new child to styleEditText, which sets 16sp text and a color on
 * EditText children only.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.lorrevik.android.data.R
import unnamed.AppLogger

class SearchKeyNumberPicker(
        context: Context,
        attrs: AttributeSet
) : NumberPicker(context, attrs) {

    init {
        transparentDividerForLegacy()
    }

    private fun setDividerColorTransparent(@ColorInt color: Int) {
        try {
            // A missing field or blocked access throws and is logged below, leaving the divider as
            // it was; a value that is not a Drawable gives null and nothing changes.
            val selectionDividerField = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
            selectionDividerField.isAccessible = true
            val divider = selectionDividerField.get(this) as? Drawable
            divider?.setColorFilter(color, PorterDuff.Mode.SRC_OUT)
            divider?.invalidateSelf()
            postInvalidate()
        } catch (e: Exception) {
            AppLogger.error(SearchKeyNumberPicker::class.java.simpleName, e.message)
        }
    }

    fun transparentDividerForLegacy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
        setDividerColorTransparent(Color.TRANSPARENT)
    }

    /**
     * Children added while NumberPicker's constructor runs pass through here too; styleEditText
     * reads no fields of this class, so it works before init.
     */
    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        super.addView(child, params)
        styleEditText(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        styleEditText(child)
    }

    fun styleEditText(child: View) {
        if (child is EditText) {
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            child.setTextColor(ContextCompat.getColor(context, R.color.black_dd000000))
        }
    }
}
