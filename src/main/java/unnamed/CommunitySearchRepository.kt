package unnamed

import com.lorrevik.android.model.CommunitySearchResultTab

/**
 * Logs the community search screens ([CommunitySearchRepositoryImpl]). The result screen's view
 * model names the two logs by what it does: selecting a tab, and showing the screen.
 */
interface CommunitySearchRepository {

    fun logSearchResultScreen(searchResultTab: CommunitySearchResultTab)

    fun logSearchScreen()

    fun selectTab(searchResultTab: CommunitySearchResultTab) = logSearchResultScreen(searchResultTab)

    fun trackScreenEvent() = logSearchScreen()
}
