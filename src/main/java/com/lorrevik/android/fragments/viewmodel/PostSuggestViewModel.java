/*
 * Wraps the list of searched suggestions passed in; getSuggestList returns that same list, not a
 * copy.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.SearchedSuggestion;

import java.util.List;

public class PostSuggestViewModel {

    private List<SearchedSuggestion> mSuggestList;

    public PostSuggestViewModel(List<SearchedSuggestion> suggestList) {
        mSuggestList = suggestList;
    }

    public List<SearchedSuggestion> getSuggestList() {
        return mSuggestList;
    }
}
