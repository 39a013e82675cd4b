/*
 * Declares a lifecycle-observing presenter that takes a NoticeHomeView, an activity-created
 * callback and selected page positions.
 */
package com.lorrevik.android.interfaces

import androidx.lifecycle.LifecycleObserver
import unnamed.NoticeHomeView

interface NoticeHomeInterface {

    interface Presenter : LifecycleObserver {
        fun setView(view: NoticeHomeView)
        fun onActivityCreated()
        fun onPageSelected(position: Int)
    }
}
