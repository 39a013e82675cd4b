package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet

/**
 * The network error view under the name the older screens and their layouts use; it is
 * [com.lorrevik.android.common.custom.NetworkErrorView], whose listener types it inherits.
 */
class NetworkErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.lorrevik.android.common.custom.NetworkErrorView(context, attrs, defStyleAttr)
