package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet
import com.lorrevik.android.common.custom.NetworkErrorView

/**
 * The network error state of the analytics screen's sound list, with its retry button.
 */
class DailyPlayCountSoundListNetworkErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NetworkErrorView(context, attrs, defStyleAttr)
