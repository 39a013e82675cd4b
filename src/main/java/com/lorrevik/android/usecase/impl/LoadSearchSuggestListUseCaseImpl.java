/*
 * Fetches search suggestions for a word from the v2 service and drops any suggestion whose name or
 * type is null before passing the list on. The Single emits the filtered list, which may be empty,
 * or passes the network error through unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.model.SearchedSuggestion;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.usecase.LoadSearchSuggestListUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public class LoadSearchSuggestListUseCaseImpl implements LoadSearchSuggestListUseCase {

    /**
     * Sent as the requested result count; the filter below can only shrink the returned list
     * further.
     */
    private static final int SEARCH_RESULT_COUNT = 10;

    public LoadSearchSuggestListUseCaseImpl() {
    }

    @Override
    public Single<List<SearchedSuggestion>> execute(final String word) {
        return NetworkManager.getServiceV2()
                .getSearchSuggestionList(word, SEARCH_RESULT_COUNT)
                .flatMap(new Function<List<SearchedSuggestion>, SingleSource<? extends List<SearchedSuggestion>>>() {
                    @Override
                    public SingleSource<? extends List<SearchedSuggestion>> apply(List<SearchedSuggestion> models) throws Exception {
                        // Re-streams the received list so each element can be tested, and toList
                        // gathers the survivors back into a Single in their original order; an
                        // empty input gives an empty list.
                        return Observable
                                .fromIterable(models)
                                .filter(new Predicate<SearchedSuggestion>() {
                                    @Override
                                    public boolean test(SearchedSuggestion suggestion) throws Exception {
                                        return suggestion.getName() != null &&
                                                suggestion.getType() != null;
                                    }
                                })
                                .toList();
                    }
                });
    }
}
