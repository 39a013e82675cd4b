package unnamed;

import com.lorrevik.android.model.SearchHistory;

import java.util.Collections;
import java.util.List;

public class ReverseSearchHistoryUseCase implements DisplaySearchSuggestUseCase{

    public AuthProvider searchHistoryRepository;

    public ReverseSearchHistoryUseCase(AuthProvider searchHistoryRepository){
        this.searchHistoryRepository = searchHistoryRepository;
    }
    
    @Override
    public SearchHistoryData execute() {
        List<SearchHistory> searchHistoryList = searchHistoryRepository.getSearchHistories();
        // Collections.reverse works in place on the repository's list, so that list must be
        // modifiable and is itself reordered.
        Collections.reverse(searchHistoryList);
        return new SearchHistoryData(searchHistoryList);
    }
}
