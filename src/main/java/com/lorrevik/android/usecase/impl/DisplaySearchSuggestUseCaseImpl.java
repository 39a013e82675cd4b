/*
 * Reads the stored search history from a new SearchHistoryRepositoryImpl and returns it in reverse
 * order as a SearchSuggestViewModel.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.SearchSuggestViewModel;
import com.lorrevik.android.model.SearchHistory;
import com.lorrevik.android.repository.impl.SearchHistoryRepositoryImpl;
import com.lorrevik.android.usecase.DisplaySearchSuggestUseCase;

import java.util.Collections;
import java.util.List;

public class DisplaySearchSuggestUseCaseImpl implements DisplaySearchSuggestUseCase {
    @Override
    public SearchSuggestViewModel execute() {
        List<SearchHistory> resolve = new SearchHistoryRepositoryImpl().resolve();
        // The list returned by resolve is reversed in place, so the repository's last entry is
        // shown first.
        Collections.reverse(resolve);

        return new SearchSuggestViewModel(resolve);
    }
}
