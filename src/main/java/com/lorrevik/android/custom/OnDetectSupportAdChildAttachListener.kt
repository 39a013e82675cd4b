/*
 * Runs detectSupportAd on the held RecyclerView each time any child view is attached. Subclasses
 * supply whatever SupportAdDetector leaves to them, and detaching triggers nothing.
 */
package com.lorrevik.android.custom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.SupportAdDetector

abstract class OnDetectSupportAdChildAttachListener(val recyclerView: RecyclerView) :
    RecyclerView.OnChildAttachStateChangeListener, SupportAdDetector {
    override fun onChildViewAttachedToWindow(view: View) {
        detectSupportAd(recyclerView)
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }
}
