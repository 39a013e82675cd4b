/*
 * Runs detectSupportAd on the scrolled RecyclerView after every onScrolled callback, including
 * horizontal scrolls. Subclasses complete the SupportAdDetector part.
 */
package com.lorrevik.android.custom

import androidx.recyclerview.widget.RecyclerView
import unnamed.SupportAdDetector

abstract class OnDetectSupportAdScrollListener : RecyclerView.OnScrollListener(), SupportAdDetector {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        detectSupportAd(recyclerView)
    }
}
