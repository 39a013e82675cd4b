/*
 * Drives a search screen: it shows search history, loads suggestions as the user types and passes
 * chosen keywords to the view. initialize must run before the other callbacks, because it is the
 * only place view is set. Suggestion loading is tied to onResume and onPause: the
 * CompositeDisposable exists only between them. A request asked for while it is null is marked
 * pendingSearch and started on the next onResume. A saved RestoredSuggestionListData set before
 * initialize is shown instead of history and then dropped.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.SearchData;
import com.lorrevik.android.data.SearchType;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.SearchedSuggestion;
import com.lorrevik.android.usecase.DisplaySearchSuggestUseCase;
import com.lorrevik.android.usecase.LoadSearchSuggestListUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SearchPresenterImpl implements SearchPresenter {

    public DisplaySearchSuggestUseCase historyUseCase;
    public LoadSearchSuggestListUseCase suggestionUseCase;
    public SearchView view;
    public SearchData searchData = new SearchData();
    @Nullable
    public CompositeDisposable disposable = null;
    @Nullable
    public RestoredSuggestionListData suggestionListState = null;
    /**
     * Set when a suggestion request should run on the next onResume. It is cleared when a request
     * signals success or error, or when the input is emptied. It is set again if a running request
     * is disposed, so pausing during a load makes onResume retry it.
     */
    public boolean pendingSearch = false;

    public SearchPresenterImpl(
            DisplaySearchSuggestUseCase historyUseCase,
            LoadSearchSuggestListUseCase suggestionUseCase) {
        this.historyUseCase = historyUseCase;
        this.suggestionUseCase = suggestionUseCase;
    }

    @Override
    public void setSuggestionListState(RestoredSuggestionListData suggestionListState) {
        this.suggestionListState = suggestionListState;
    }

    @Override
    public void initialize(SearchView view, SearchType defaultSearchType,
                           @Nullable String defaultKeyword, boolean isFromRecordTab) {
        this.view = view;
        searchData.setFromRecordTab(isFromRecordTab);
        if (isFromRecordTab) {
            FlurryAnalytics.Flurry.screen("Record/Search");
        } else {
            FlurryAnalytics.Flurry.screen("Search");
        }
        // Default keyword, default type and the toolbar animation apply only on a fresh start.
        // With a saved state, searchData keeps its earlier defaults.
        if (suggestionListState == null) {
            searchData.setDefaultKeyword(defaultKeyword);
            searchData.setDefaultSearchType(defaultSearchType);
            if (isFromRecordTab) {
                this.view.startEnterToolbarAnimation();
            }
        }

        if (defaultKeyword == null) {
            this.view.showKeyboard();
        }

        if (suggestionListState != null) {
            // An empty saved list is discarded and history loads as on a fresh start. A non-empty
            // one is shown, clearSuggestions is called and the state is dropped, and history is
            // not loaded.
            if (suggestionListState.getSuggestions().size() == 0) {
                suggestionListState = null;
            } else {
                this.view.showSuggestionList();
                this.view.updateSuggestionListForRestore(suggestionListState);
                suggestionListState.clearSuggestions();
                suggestionListState = null;
                return;
            }
        }

        SearchHistoryData history = new SearchHistoryData(historyUseCase.execute().getSearchHistoryList());
        this.view.initialize(history);
    }

    @Override
    public SearchData getSearchData() {
        return searchData;
    }

    @Override
    public void onSearchSubmit(String keyword) {
        // An empty keyword is ignored. A null one would throw NullPointerException at isEmpty.
        if (keyword.isEmpty()) {
            return;
        }
        view.navigateToSearchResult(keyword, searchData.isFromRecordTab());
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        if (searchData.isFromRecordTab()) {
            return AnalyticsScreenNameType.SEARCH_RECORD;
        } else {
            return AnalyticsScreenNameType.SEARCH_HOME;
        }
    }

    /**
     * Replaces any running suggestion request with one for the current inputted keyword.
     * CompositeDisposable.clear disposes the old request, which runs its doOnDispose step.
     */
    public final void subscribeSuggestionSearch() {
        if (disposable == null) {
            pendingSearch = true;
            return;
        }
        disposable.clear();
        // Callback order: doOnSubscribe shows the list, then a success or an error clears
        // pendingSearch. After that, success updates the list and an error clears it. Disposing
        // before a result arrives sets pendingSearch, so onResume retries the request.
        disposable.add(suggestionUseCase
                .execute(searchData.getInputtedKeyword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showSuggestionListOnStart(subscription))
                .doOnDispose(() -> onSuggestionSearchStart())
                .doOnEvent((response, throwable) -> onSuggestionSearchError(response, throwable))
                .subscribe(suggestion -> showSuggestions(suggestion), throwable -> clearSuggestionListOnError(throwable))
        );
    }

    private void showSuggestionListOnStart(@SuppressWarnings("unused") Disposable subscription) throws Exception {
        view.showSuggestionList();
    }

    /**
     * Runs from doOnDispose, so a request cancelled before finishing is left marked as pending.
     */
    private void onSuggestionSearchStart() throws Exception {
        pendingSearch = true;
    }

    /**
     * Runs from doOnEvent on both success and error, and ignores its arguments.
     */
    private void onSuggestionSearchError(@SuppressWarnings("unused") List<SearchedSuggestion> suggestions, @SuppressWarnings("unused") Throwable throwable) throws Exception {
        pendingSearch = false;
    }

    private void showSuggestions(List<SearchedSuggestion> suggestions) throws Exception {
        view.updateSuggestionList(suggestions);
    }

    private void clearSuggestionListOnError(@SuppressWarnings("unused") Throwable throwable) throws Exception {
        view.clearSuggestionList();
    }

    @Override
    public void onAfterTextChanged(String input) {
        if (input.isEmpty()) {
            view.hideClearButton();
        } else {
            view.showClearButton();
        }

        searchData.setInputtedKeyword(input);
        if (input.isEmpty()) {
            // A fresh CompositeDisposable is needed because a disposed one immediately disposes
            // anything added later. It is replaced only while resumed, so a paused presenter stays
            // paused.
            if (disposable != null) {
                disposable.dispose();
                disposable = new CompositeDisposable();
            }
            // Must come after the dispose above, whose doOnDispose may have just set pendingSearch
            // to true.
            pendingSearch = false;
            SearchHistoryData history = new SearchHistoryData(historyUseCase.execute().getSearchHistoryList());
            view.showSearchHistoryList(history.getSearchHistories());
            view.clearSuggestionList();
        } else {
            subscribeSuggestionSearch();
        }
    }

    @Override
    public void onClickHistory(String keyword) {
        // A null keyword is ignored. Otherwise the keyword is stored as the inputted one and
        // marked as a history search before the view searches.
        if (keyword == null) {
            return;
        }
        searchData.setInputtedKeyword(keyword);
        searchData.setHistorySearch(true);
        view.searchByKeyword(keyword);
    }

    @Override
    public void onFeedClicked(SearchedSuggestion item) {
        if (item.getName() == null) {
            return;
        }
        // Follows the same flow as onClickHistory, but marks the search as not coming from
        // history.
        searchData.setInputtedKeyword(item.getName());
        searchData.setHistorySearch(false);
        view.searchByKeyword(item.getName());
    }

    @Override
    public void onInitialize() {
        // initialize stores the default keyword only when there was no saved state, and this check
        // also skips while a saved state is still set.
        if (suggestionListState != null) {
            return;
        }
        if (searchData.getDefaultKeyword() == null) {
            return;
        }
        view.searchByKeywordForScheme(searchData.getDefaultKeyword());
    }

    @Override
    public void onPause() {
        // Disposing runs doOnDispose on an unfinished request, which leaves pendingSearch true so
        // onResume restarts it. Setting null marks the presenter as paused.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onResume() {
        // Creates the composite only if it is missing, then replays a suggestion request that was
        // asked for, or cut off, while paused.
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        if (pendingSearch) {
            subscribeSuggestionSearch();
        }
    }

    @Override
    public void onScrollSearchHistory() {
        view.hideKeyboard();
    }
}
