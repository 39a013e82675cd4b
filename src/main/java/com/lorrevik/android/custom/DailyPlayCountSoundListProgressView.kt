package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.lorrevik.android.common.custom.NanaProgressBar

/**
 * The loading state of the analytics screen's sound list: the app's progress indicator, centred.
 */
class DailyPlayCountSoundListProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            val size = (PROGRESS_SIZE_DP * resources.displayMetrics.density).toInt()
            // NanaProgressBar reads its colour from the attribute set it is given, so it needs the layout's
            addView(NanaProgressBar(context, attrs), LayoutParams(size, size, Gravity.CENTER))
        }
    }

    private companion object {
        const val PROGRESS_SIZE_DP = 48
    }
}
