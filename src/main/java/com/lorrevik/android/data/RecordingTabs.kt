/*
 * Defines two tabs, COLLAB then RECORDING. Each pairs a title string and an analytics screen type
 * with the fragment it shows and the screen event it sends. Callers map a position to a Tab with
 * forOrder and start on DEFAULT_TAB.
 */
package com.lorrevik.android.data

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.fragments.SuggestCollabFragment
import com.lorrevik.android.fragments.SuggestRecordingFragment
import com.lorrevik.android.model.AnalyticsScreenNameType

object RecordingTabs {

  @JvmStatic
  val DEFAULT_TAB = Tab.COLLAB

  enum class Tab(@StringRes val titleResId: Int, val screenNameType: AnalyticsScreenNameType) {
    COLLAB(R.string.lbl_collab_recording_title, AnalyticsScreenNameType.SUGGEST_COLLAB) {
      // Each call returns what the fragment's getInstance gives. The enum holds no fragment
      // reference itself.
      override fun getFragment(): Fragment {
        return SuggestCollabFragment.getInstance()
      }

      override fun sendScreenFlurryEvent() {
        FlurryAnalytics.Flurry.screen("Songbook/Collab")
      }
    },
    RECORDING(R.string.lbl_recording_title, AnalyticsScreenNameType.SUGGEST_RECORDING) {
      override fun getFragment(): Fragment {
        return SuggestRecordingFragment.getInstance()
      }

      override fun sendScreenFlurryEvent() {
        FlurryAnalytics.Flurry.screen("Songbook/Record")
      }
    };

    abstract fun getFragment(): Fragment

    abstract fun sendScreenFlurryEvent()

    companion object {
      @JvmStatic
      fun forOrder(order: Int): Tab {
        // Positions follow declaration order: 0 is COLLAB and 1 is RECORDING. Any other value
        // throws IllegalArgumentException.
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
