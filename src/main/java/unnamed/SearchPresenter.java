package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.common.adapters.SoundSuggestAdapter;
import com.lorrevik.android.common.custom.SearchSoundHistoryView;
import com.lorrevik.android.data.SearchData;
import com.lorrevik.android.data.SearchType;
import com.lorrevik.android.model.AnalyticsScreenNameType;

/** Presenter of the search screen (SearchPresenterImpl): history, suggestions and the search itself. */
public interface SearchPresenter extends SoundSuggestAdapter.OnFeedClickListener,
        SearchSoundHistoryView.SearchHistoryListener {

    void initialize(SearchView view, SearchType defaultSearchType, @Nullable String defaultKeyword, boolean isFromRecordTab);

    /** The suggestions shown when the view was left, shown again on the next initialize. */
    void setSuggestionListState(RestoredSuggestionListData suggestionListState);

    SearchData getSearchData();

    AnalyticsScreenNameType getScreenNameType();

    void onAfterTextChanged(String input);

    void onSearchSubmit(String keyword);

    void onInitialize();

    void onResume();

    void onPause();
}
