/*
 * Builds the search suggestion view model from stored search history, with the order reversed.
 */
package unnamed;

import com.lorrevik.android.fragments.viewmodel.SearchSuggestViewModel;
import com.lorrevik.android.model.SearchHistory;
import com.lorrevik.android.usecase.DisplaySearchSuggestUseCase;

import java.util.Collections;
import java.util.List;

public class ReverseSearchHistoryUseCase implements DisplaySearchSuggestUseCase {

    public AuthProvider searchHistoryRepository;

    public ReverseSearchHistoryUseCase(AuthProvider searchHistoryRepository){
        this.searchHistoryRepository = searchHistoryRepository;
    }
    
    @Override
    public SearchSuggestViewModel execute() {
        List<SearchHistory> searchHistoryList = searchHistoryRepository.loadSearchHistory();
        // Collections.reverse reorders the list from loadSearchHistory in place rather than
        // copying it; an unmodifiable list would throw UnsupportedOperationException here.
        Collections.reverse(searchHistoryList);
        return new SearchSuggestViewModel(searchHistoryList);
    }
}
