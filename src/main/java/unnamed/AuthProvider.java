package unnamed;

import com.lorrevik.android.model.SearchHistory;

import java.util.List;

/** Stored search history: the whole list is read and written at once. */
public interface AuthProvider {
    void saveSearchHistory(List<SearchHistory> searchHistoriesList);

    List<SearchHistory> loadSearchHistory();
}
