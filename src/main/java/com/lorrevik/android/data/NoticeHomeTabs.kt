/*
 * Defines the notice home tabs, each with a title, a default text color resource, an analytics
 * screen type and a fragment getter. forOrder maps a position to a constant by ordinal, so 0 is
 * News and 1 is Report.
 */
package com.lorrevik.android.data

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.lorrevik.android.R
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.fragments.AnalyzeSoundFragment
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.news.NewsHomeFragment

object NoticeHomeTabs {

    enum class Tab(@StringRes val titleResId: Int, @ColorRes val defaultTextColorResId: Int, val screenNameType: AnalyticsScreenNameType) {
        News(R.string.lbl_notice_home_news, R.color.white, AnalyticsScreenNameType.NEWS) {
            override val fragment: Fragment
                get() = NewsHomeFragment.instance

            override fun sendScreenFlurryEvent() {
                FlurryAnalytics.Flurry.screen("News")
            }
        },
        Report(R.string.lbl_notice_home_analyze_sound, R.color.red_f9c6cd, AnalyticsScreenNameType.ANALYZE_SOUND) {
            override val fragment: Fragment
                get() = AnalyzeSoundFragment.instance

            // Selecting the Report tab sends no Flurry screen event.
            override fun sendScreenFlurryEvent() {
            }
        };

        val isReportTab: Boolean
            get() = this == Tab.Report

        abstract val fragment: Fragment

        abstract fun sendScreenFlurryEvent()

        companion object {
            @JvmStatic
            fun forOrder(order: Int): Tab {
                Tab.values()
                        .filter { it.ordinal == order }
                        .forEach { return it }
                throw IllegalArgumentException("no enum found for the order.")
            }
        }
    }

    val DEFAULT_TAB = Tab.News
}
