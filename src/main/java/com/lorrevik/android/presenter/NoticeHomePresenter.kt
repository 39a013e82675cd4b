/*
 * Turns page-selection callbacks into a screen event for the tab at that position, and hides the
 * view's progress bar once the selection counter no longer reports a first selection.
 */
package com.lorrevik.android.presenter

import com.lorrevik.android.data.NoticeHomeTabs
import com.lorrevik.android.interfaces.NoticeHomeInterface

import unnamed.NoticeHomeView
import unnamed.PageSelectionCounter

class NoticeHomePresenter : NoticeHomeInterface.Presenter {
    /**
     * Set only through setView, so calling onActivityCreated or onPageSelected first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: NoticeHomeView
    private val viewPagerSelectedCounter = PageSelectionCounter()

    override fun onActivityCreated() {
        view.initViews()
    }

    override fun onPageSelected(position: Int) {
        NoticeHomeTabs.Tab.forOrder(position).sendScreenFlurryEvent()
        viewPagerSelectedCounter.increment()
        if (!viewPagerSelectedCounter.isFirstSelection()) {
            view.hideProgressBar()
        }
    }

    override fun setView(view: NoticeHomeView) {
        this.view = view
    }
}
