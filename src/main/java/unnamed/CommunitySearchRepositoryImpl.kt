/*
 * Logs search screens to Flurry under fixed screen names.
 */
package unnamed

import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.model.CommunitySearchResultTab

class CommunitySearchRepositoryImpl : CommunitySearchRepository {

    override fun logSearchResultScreen(searchResultTab: CommunitySearchResultTab) {
        // isPopular is checked before isNewComment, so a tab with both flags logs as Popular, and
        // a tab with neither logs as NewArrival.
        val screenName = when {
            searchResultTab.isPopular -> "CommunitySearchResultPopular"
            searchResultTab.isNewComment -> "CommunitySearchResultNewComment"
            else -> "CommunitySearchResultNewArrival"
        }
        FlurryAnalytics.Flurry.screen(screenName)
    }

    override fun logSearchScreen() {
        FlurryAnalytics.Flurry.screen("CommunitySearchResult")
    }
}
