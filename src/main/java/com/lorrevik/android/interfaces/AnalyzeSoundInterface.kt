/*
 * Declares the presenter contract for a screen that draws into a DailyPlayCountView. The presenter
 * observes a lifecycle, receives its view through setView, follows fragment lifecycle callbacks
 * and loads further pages by id. It is also the screen's AnalyzeSoundDelegate, network retry
 * listener and best-count dialog listener, so one object answers the view's callbacks and user
 * actions.
 */
package com.lorrevik.android.interfaces

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import com.github.mikephil.charting.data.Entry
import com.lorrevik.android.common.custom.NetworkErrorView
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.fragments.UpdateBestPlayCountDialogFragment
import unnamed.AnalyzeSoundDelegate
import unnamed.DailyPlayCountView
import unnamed.ViewModelRestoreHolder

interface AnalyzeSoundInterface {

    interface Presenter : LifecycleObserver,
        AnalyzeSoundDelegate, NetworkErrorView.RetryListener, UpdateBestPlayCountDialogFragment.DialogInteractionListener {
        fun setView(view: DailyPlayCountView)
        fun onCreate()
        fun onDestroy()
        fun onDestroyView(holder: ViewModelRestoreHolder)
        fun onActivityCreated(value: Bundle?, isBackward: Boolean)

        fun onLoadMore(maxId: Int)

        fun updatePurchaseUseStatus(status: Boolean)

        /**
         * These overrides only restate abstract members inherited from the supertypes, so every
         * implementation still has to supply each of them.
         */
        override fun onRetry()
        override fun setPagingEnabled(enable: Boolean)
        override fun updateHeaderData(value: Entry)

        override fun onClickPositive()

        override fun isClosedGraphLongTapToolTip(): Boolean

        override fun closeGraphLongTapToolTip()

        override fun displayDefaultDailyPlayCountSoundList()
        override fun displayDailyPlayCountSoundList(date: String)
        override fun clearDailyPlayCountSoundList()

        override fun navigateToReportHelp()
        override fun getPreventTap(): PreventTapImpl
    }

}
