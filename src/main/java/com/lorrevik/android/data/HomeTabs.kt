/*
 * Defines the home screen tabs, each with a title resource, an analytics screen type, a fragment
 * and a Flurry screen event. forOrder maps a tab position to its constant by ordinal, so the
 * declaration order of the constants is the tab order.
 */
package com.lorrevik.android.data

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.lorrevik.android.R
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.fragments.FriendFeedFragment
import com.lorrevik.android.fragments.HomeFeedFragment
import com.lorrevik.android.fragments.ranking.RankingFragment
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.party.ui.channellist.ChannelListFragment

object HomeTabs {
    enum class Tab(@StringRes val titleResId: Int, val screenNameType: AnalyticsScreenNameType) {
        Live(R.string.lbl_party_title, AnalyticsScreenNameType.CHANNEL_LIST) {
            // The getter calls the factory on every read instead of storing a fragment.
            override val fragment: Fragment
                get() = ChannelListFragment.newInstance()

            override fun sendScreenFlurryEvent() {
                FlurryAnalytics.Flurry.screen("Party/LiveFeed")
            }
        },
        Friends(R.string.tab_friends, AnalyticsScreenNameType.FRIEND_FEED) {
            override val fragment: Fragment
                get() = FriendFeedFragment.getInstance()

            override fun sendScreenFlurryEvent() {
                FlurryAnalytics.Flurry.screen("FriendFeed")
            }
        },
        Ranking(R.string.ranking, AnalyticsScreenNameType.UNKNOWN) {
            override val fragment: Fragment
                get() = RankingFragment.newInstance()

            override fun sendScreenFlurryEvent() {
                FlurryAnalytics.Flurry.screen("")
            }
        },
        Home(R.string.lbl_title_latest, AnalyticsScreenNameType.HOME_FEED) {
            override val fragment: Fragment
                get() = HomeFeedFragment.getInstance()

            override fun sendScreenFlurryEvent() {
                FlurryAnalytics.Flurry.screen("HomeFeed")
            }
        };

        abstract val fragment: Fragment

        abstract fun sendScreenFlurryEvent()

        companion object {
            @JvmStatic
            fun forOrder(order: Int): Tab {
                values()
                        .filter { it.ordinal == order }
                        .forEach { return it }
                throw IllegalArgumentException("no enum found for the order.")
            }
        }
    }

    @JvmStatic
    val DEFAULT_TAB = Tab.Friends
}
