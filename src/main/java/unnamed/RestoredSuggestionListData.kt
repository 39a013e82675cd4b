package unnamed

import com.lorrevik.android.model.SearchedSuggestion

/**
 * The search suggestions shown when the search screen was left, kept to show them again when it
 * comes back.
 */
class RestoredSuggestionListData(suggestions: List<SearchedSuggestion>) {
    val suggestions: MutableList<SearchedSuggestion> = ArrayList(suggestions)

    fun clearSuggestions() {
        suggestions.clear()
    }
}
