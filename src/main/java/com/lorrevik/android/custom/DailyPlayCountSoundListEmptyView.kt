package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.lorrevik.android.data.R

/**
 * The empty state of the analytics screen's sound list: no sound of the user was played on the
 * chosen day.
 */
class DailyPlayCountSoundListEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setText(R.string.lbl_daily_play_count_sound_list_empty)
    }
}
