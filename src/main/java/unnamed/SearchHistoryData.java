/*
 * Wraps the keyword list that SearchPresenterImpl reads from its history use case and hands to the
 * view.
 */
package unnamed;

import com.lorrevik.android.model.SearchHistory;

import java.util.List;

/** The saved search keywords, newest first. */
public class SearchHistoryData {

    private final List<SearchHistory> searchHistories;

    public SearchHistoryData(List<SearchHistory> searchHistories) {
        this.searchHistories = searchHistories;
    }

    public List<SearchHistory> getSearchHistories() {
        return searchHistories;
    }
}
