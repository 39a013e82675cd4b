/*
 * Declares what a search screen must do: toggle keyboard and clear-button visibility, show, clear,
 * restore and update suggestion and history lists, run keyword searches, open results with a query
 * and a search-all flag, and play a toolbar entry animation.
 */
package unnamed;

import com.lorrevik.android.model.SearchHistory;
import com.lorrevik.android.model.SearchedSuggestion;

import java.util.List;

public interface SearchView {

    void showKeyboard();

    void hideKeyboard();

    void showSuggestionList();

    void clearSuggestionList();

    void initialize(SearchHistoryData data);

    void updateSuggestionListForRestore(RestoredSuggestionListData data);

    void updateSuggestionList(List<SearchedSuggestion> suggestions);

    void showSearchHistoryList(List<SearchHistory> searchHistoryList);

    void navigateToSearchResult(String query, boolean searchModeAll);

    void showClearButton();

    void hideClearButton();

    void searchByKeyword(String keyword);

    void searchByKeywordForScheme(String keyword);

    void startEnterToolbarAnimation();
}
