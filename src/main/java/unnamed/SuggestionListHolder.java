/*
 * Mutable holder for a list of searched suggestions; the list is stored and returned as given,
 * with no copy and no null check.
 */
package unnamed;

import com.lorrevik.android.model.SearchedSuggestion;

import java.util.List;

public class SuggestionListHolder {
    public List<SearchedSuggestion> suggestions;

    public SuggestionListHolder(List<SearchedSuggestion> suggestions) {
        this.suggestions = suggestions;
    }

    public List<SearchedSuggestion> getSuggestions() {
        return suggestions;
    }
}
