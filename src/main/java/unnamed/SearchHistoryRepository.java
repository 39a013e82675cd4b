/*
 * Stores search history as a Gson JSON string in user preferences and reads it back into a list.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.model.SearchHistory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class SearchHistoryRepository implements AuthProvider {

    public UserPreferences userPreferences;

    public SearchHistoryRepository(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    @Override
    public void saveSearchHistory(@NonNull List<SearchHistory> searchHistoriesList) {
        userPreferences.setSearchHistory(new Gson().toJson(searchHistoriesList));
    }

    @Override
    @NonNull
    public List<SearchHistory> loadSearchHistory() {
        String data = userPreferences.getSearchHistory();
        // An empty stored string means nothing has been saved yet, so a new empty list is returned
        // without parsing.
        if (data.isEmpty()) {
            return new ArrayList<>();
        }

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // SearchHistory objects rather than generic maps.
        Type historyType = new TypeToken<List<SearchHistory>>() {
        }.getType();
        return new Gson().fromJson(data, historyType);
    }
}
