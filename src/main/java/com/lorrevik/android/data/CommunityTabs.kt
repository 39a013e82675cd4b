/*
 * Defines the community screen's tabs. Each tab ties a title string and an analytics screen type
 * to the fragment it shows and to a fixed name it passes to FlurryAnalytics.Flurry.screen. A tab
 * is looked up by its position with forOrder, and MEMBER is the default.
 */
package com.lorrevik.android.data

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.fragments.CommunityCategoryListFragment
import com.lorrevik.android.fragments.CommunityListFragment
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.CommunityListType

object CommunityTabs {
    @Suppress("MemberVisibilityCanBePrivate")
    @JvmStatic
    val DEFAULT_TAB = Tab.MEMBER

    enum class Tab(
        @StringRes val titleResId: Int,
        val screenNameType: AnalyticsScreenNameType
    ) {
        MEMBER(R.string.lbl_title_member, AnalyticsScreenNameType.COMMUNITY_LIST_JOINED) {
            // The getter calls getInstance on every read, so this enum holds no fragment of its
            // own between reads.
            override val fragment: Fragment
                get() = CommunityListFragment.getInstance(CommunityListType.MEMBER)

            override fun sendScreenFlurryEvent() {
                FlurryAnalytics.Flurry.screen("MyCommunities")
            }
        },
        POPULAR(R.string.lbl_title_popular, AnalyticsScreenNameType.COMMUNITY_LIST_POPULAR) {
            override val fragment: Fragment
                get() = CommunityListFragment.getInstance(CommunityListType.POPULAR)

            override fun sendScreenFlurryEvent() {
                FlurryAnalytics.Flurry.screen("HotCommunities")
            }
        },
        LATEST(R.string.lbl_title_latest, AnalyticsScreenNameType.COMMUNITY_LIST_LATEST) {
            override val fragment: Fragment
                get() = CommunityListFragment.getInstance(CommunityListType.LATEST)

            override fun sendScreenFlurryEvent() {
                FlurryAnalytics.Flurry.screen("LatestCommunities")
            }
        },
        CATEGORY(R.string.lbl_title_category, AnalyticsScreenNameType.COMMUNITY_CATEGORY_LIST) {
            override val fragment: Fragment
                get() = CommunityCategoryListFragment.getInstance()

            override fun sendScreenFlurryEvent() {
                FlurryAnalytics.Flurry.screen("CategoryCommunities")
            }
        };

        abstract val fragment: Fragment
        abstract fun sendScreenFlurryEvent()

        companion object {
            // Matches by declaration order: 0 is MEMBER, 1 POPULAR, 2 LATEST and 3 CATEGORY, so
            // forOrder(2) returns LATEST. Any other number, including a negative one, throws
            // IllegalArgumentException. Reordering the constants changes which tab each position
            // gives.
            @JvmStatic
            fun forOrder(order: Int): Tab {
                for (e in values()) {
                    if (e.ordinal == order) return e
                }
                throw IllegalArgumentException("no enum found for the order.")
            }
        }
    }
}
