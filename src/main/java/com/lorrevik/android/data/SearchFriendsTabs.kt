/*
 * Defines two friend search tabs, POPULAR then TWITTER. Each carries a title string and an
 * analytics screen type, and supplies the fragment it shows and the screen event it sends. Callers
 * map a position to a Tab with forOrder and start on DEFAULT_TAB.
 */
package com.lorrevik.android.data

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.fragments.SearchFriendPopularFragment
import com.lorrevik.android.fragments.SearchFriendTwitterFragment
import com.lorrevik.android.model.AnalyticsScreenNameType

object SearchFriendsTabs {

  @JvmStatic
  val DEFAULT_TAB = Tab.POPULAR

  enum class Tab(@StringRes val titleResId: Int, val screenNameType: AnalyticsScreenNameType) {
    POPULAR(R.string.tab_popular, AnalyticsScreenNameType.SEARCH_FRIEND_POPULAR) {
      // Each call returns what the fragment's getInstance gives. The enum keeps no reference to
      // it.
      override fun getFragment(): Fragment {
        return SearchFriendPopularFragment.getInstance()
      }

      override fun sendScreenFlurryEvent() {
        FlurryAnalytics.Flurry.screen("FriendSearch/NanaRecommendedFriends")
      }
    },
    TWITTER(R.string.twitter, AnalyticsScreenNameType.SEARCH_FRIEND_TWITTER) {
      override fun getFragment(): Fragment {
        return SearchFriendTwitterFragment.getInstance()
      }

      override fun sendScreenFlurryEvent() {
        FlurryAnalytics.Flurry.screen("FriendSearch/TwitterFriends")
      }
    };

    abstract fun getFragment(): Fragment

    abstract fun sendScreenFlurryEvent()

    companion object {
      @JvmStatic
      fun forOrder(order: Int): Tab {
        // Position 0 is POPULAR and 1 is TWITTER. Any other value throws IllegalArgumentException.
        values().forEach {
          if (it.ordinal == order) {
            return it
          }
        }
        throw IllegalArgumentException("no enum found for the order.")
      }
    }
  }
}
