package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The layer of the applause button that holds the ring of its tap effect. The button's layouts place
 * it; nothing in the app animates it, so it draws nothing of its own.
 */
class CircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
