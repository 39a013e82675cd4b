/*
 * Pairs keyword suggestions and search history for sound search with a presenter. The Presenter
 * receives text changes, resume and pause, and fragment selection with the current keyword. By
 * extending the suggestion adapter's listener and the history view's listener, it also gets their
 * callbacks. The View shows and replaces the suggestion list, shows history entries, and passes on
 * suggestion or history keyword clicks.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.adapters.CollaborationSuggestAdapter;
import com.lorrevik.android.custom.SearchSoundHistoryView;
import com.lorrevik.android.fragments.viewmodel.SearchSuggestViewModel;
import com.lorrevik.android.model.SearchHistory;
import com.lorrevik.android.model.SearchedSuggestion;

import java.util.List;

public interface SearchSuggestSoundInterface {
    interface View {
        void showSuggestionList();

        /**
         * Receives the full list of suggestions at once; clearing is a separate call.
         */
        void updateSuggestionList(List<SearchedSuggestion> searchedSuggestions);

        void clearSuggestionList();

        void initialize(SearchSuggestViewModel viewModel);

        void showSearchHistoryList(List<SearchHistory> searchHistories);

        void onScrollSearchSuggest();

        void clickSuggestKeyword(String keyword);

        void clickSearchHistoryKeyword(String keyword);
    }

    interface Presenter extends CollaborationSuggestAdapter.OnSuggestClickListener, SearchSoundHistoryView.OnViewInteractionListener {
        void onActivityCreated();

        void onPause();

        void onSearchTextChanged(String searchContent);

        void onResume();

        void onSelectedFragment(String keyword);
    }
}
