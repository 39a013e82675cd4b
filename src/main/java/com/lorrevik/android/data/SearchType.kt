/*
 * Lists five search result kinds in a fixed order, each with a title string and a default text
 * colour. For a keyword and two flags, each kind supplies its result fragment, and for the
 * record-tab flag it supplies an analytics screen type. Positions map to kinds through declaration
 * order, in both forOrder and isTabSelected, so reordering the constants changes which position
 * opens which result list.
 */
package com.lorrevik.android.data

import androidx.fragment.app.Fragment
import com.lorrevik.android.fragments.SearchResultCaptionSoundFragment
import com.lorrevik.android.fragments.SearchResultInstrumentalSoundFragment
import com.lorrevik.android.fragments.SearchResultLatestSoundFragment
import com.lorrevik.android.fragments.SearchResultPopularSoundFragment
import com.lorrevik.android.fragments.SearchResultUserFragment
import com.lorrevik.android.model.AnalyticsScreenNameType

/**
 * Only SearchInstrumental uses the red colour. The other four share the same grey.
 */
enum class SearchType(val titleResId: Int, val defaultTextColorResId: Int) {
  SearchInstrumental(R.string.lbl_search_inst_only, R.color.red_dd316e) {
    override fun getFragment(keyword: String,
                             isFromRecordTab: Boolean,
                             isHistorySearch: Boolean
    ): Fragment {
      return SearchResultInstrumentalSoundFragment.getInstance(keyword, isFromRecordTab, isHistorySearch)
    }

    // Every constant follows this pattern: the RECORD screen type when reached from the record
    // tab, and the HOME variant otherwise.
    override fun getScreenNameType(isFromRecordTab: Boolean): AnalyticsScreenNameType {
      return if (isFromRecordTab) {
        AnalyticsScreenNameType.SEARCH_RESULT_INSTRUMENTAL_SOUND_RECORD
      } else {
        AnalyticsScreenNameType.SEARCH_RESULT_INSTRUMENTAL_SOUND_HOME
      }
    }
  },
  SearchPopularity(R.string.lbl_popular_order, R.color.grey_89000000) {
    override fun getFragment(keyword: String,
                             isFromRecordTab: Boolean,
                             isHistorySearch: Boolean
    ): Fragment {
      return SearchResultPopularSoundFragment.getInstance(keyword, isFromRecordTab, isHistorySearch)
    }

    override fun getScreenNameType(isFromRecordTab: Boolean): AnalyticsScreenNameType {
      return if (isFromRecordTab) {
        AnalyticsScreenNameType.SEARCH_RESULT_POPULARITY_SOUND_RECORD
      } else {
        AnalyticsScreenNameType.SEARCH_RESULT_POPULARITY_SOUND_HOME
      }
    }
  },
  SearchLatest(R.string.lbl_title_latest, R.color.grey_89000000) {
    override fun getFragment(keyword: String,
                             isFromRecordTab: Boolean,
                             isHistorySearch: Boolean
    ): Fragment {
      return SearchResultLatestSoundFragment.getInstance(keyword, isFromRecordTab, isHistorySearch)
    }

    override fun getScreenNameType(isFromRecordTab: Boolean): AnalyticsScreenNameType {
      return if (isFromRecordTab) {
        AnalyticsScreenNameType.SEARCH_RESULT_LATEST_SOUND_RECORD
      } else {
        AnalyticsScreenNameType.SEARCH_RESULT_LATEST_SOUND_HOME
      }
    }
  },
  SearchUser(R.string.lbl_user, R.color.grey_89000000) {
    override fun getFragment(keyword: String,
                             isFromRecordTab: Boolean,
                             isHistorySearch: Boolean
    ): Fragment {
      return SearchResultUserFragment.getInstance(keyword, isFromRecordTab, isHistorySearch)
    }

    override fun getScreenNameType(isFromRecordTab: Boolean): AnalyticsScreenNameType {
      return if (isFromRecordTab) {
        AnalyticsScreenNameType.SEARCH_RESULT_USER_RECORD
      } else {
        AnalyticsScreenNameType.SEARCH_RESULT_USER_HOME
      }
    }
  },
  SearchCaption(R.string.lbl_caption, R.color.grey_89000000) {
    override fun getFragment(keyword: String,
                             isFromRecordTab: Boolean,
                             isHistorySearch: Boolean
    ): Fragment {
      // SearchCaption builds its fragment with newInstance, while the others use getInstance. The
      // same three arguments are passed unchanged.
      return SearchResultCaptionSoundFragment.newInstance(keyword, isFromRecordTab, isHistorySearch)
    }

    override fun getScreenNameType(isFromRecordTab: Boolean): AnalyticsScreenNameType {
      return if (isFromRecordTab) {
        AnalyticsScreenNameType.SEARCH_RESULT_CAPTION_SOUND_RECORD
      } else {
        AnalyticsScreenNameType.SEARCH_RESULT_CAPTION_SOUND_HOME
      }
    }
  };

  /**
   * Compares a position with this constant's declaration index. For example, position 3 is
   * selected only for SearchUser.
   */
  fun isTabSelected(position: Int) = position == ordinal

  /**
   * Each constant forwards the keyword and both flags straight to its own fragment factory. A new
   * call goes through the factory again.
   */
  abstract fun getFragment(keyword: String,
                           isFromRecordTab: Boolean,
                           isHistorySearch: Boolean
  ): Fragment

  abstract fun getScreenNameType(isFromRecordTab: Boolean): AnalyticsScreenNameType

  companion object {
    @JvmStatic
    fun forOrder(order: Int): SearchType {
      // Maps 0..4 to SearchInstrumental, SearchPopularity, SearchLatest, SearchUser and
      // SearchCaption in that order. Any other value throws IllegalArgumentException.
      values().forEach {
        if (it.ordinal == order) {
          return it
        }
      }
      throw IllegalArgumentException("no enum found for the order.")
    }
  }
}
