/*
 * Wraps the list of search history entries passed to the constructor; getSearchHistoryList returns
 * that same list.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.SearchHistory;

import java.util.List;

public class SearchSuggestViewModel {

    private List<SearchHistory> mSearchHistoryList;

    public SearchSuggestViewModel(List<SearchHistory> searchHistoryList) {
        mSearchHistoryList = searchHistoryList;
    }

    public List<SearchHistory> getSearchHistoryList() {
        return mSearchHistoryList;
    }
}
