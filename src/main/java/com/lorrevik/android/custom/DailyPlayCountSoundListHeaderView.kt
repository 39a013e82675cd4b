package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lorrevik.android.data.R

/**
 * The title over the analytics screen's sound list, shown once the day's counts are loaded.
 */
class DailyPlayCountSoundListHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        setText(R.string.lbl_daily_play_count_sound_list_header)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
