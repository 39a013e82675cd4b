/*
 * Lists the community search result tabs, each with a title string and the sort key it sends.
 * forOrder turns a tab position back into its tab.
 */
package com.lorrevik.android.model

import androidx.annotation.StringRes
import com.lorrevik.android.R

enum class CommunitySearchResultTab(
        @StringRes val titleResId: Int,
        val sortKey: String
) {
    POPULAR(R.string.lbl_community_popular, "member"),
    NEW_COMMENT(R.string.lbl_community_new_comments, "comment"),
    NEW_ARRIVAL(R.string.lbl_community_new_arrivals, "id");

    val isPopular: Boolean get() = this === POPULAR

    val isNewComment: Boolean get() = this === NEW_COMMENT

    companion object {

        val DEFAULT_TAB = POPULAR

        @JvmStatic
        fun forOrder(order: Int): CommunitySearchResultTab {
            for (tab in values()) {
                if (tab.ordinal == order) return tab
            }
            throw IllegalArgumentException("no enum found for the order.")
        }
    }
}
