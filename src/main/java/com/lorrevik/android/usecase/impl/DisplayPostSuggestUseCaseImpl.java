/*
 * Asks the v2 service for at most 10 post suggestions matching a key, sending the search type's
 * key name, and wraps the returned list as-is in a PostSuggestViewModel.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.data.SuggestSearchType;
import com.lorrevik.android.fragments.viewmodel.PostSuggestViewModel;
import com.lorrevik.android.model.SearchedSuggestion;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.usecase.DisplayPostSuggestUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayPostSuggestUseCaseImpl implements DisplayPostSuggestUseCase {
    /**
     * Passed to the API as the maximum number of suggestions to return.
     */
    private static final int SUGGEST_LIST_MAX_COUNT = 10;

    @Override
    public Single<PostSuggestViewModel> execute(String key, SuggestSearchType type) {
        return NetworkManager.getServiceV2().getPostsSuggest(key, type.getKeyName(), SUGGEST_LIST_MAX_COUNT)
                .flatMap(new Function<List<SearchedSuggestion>, SingleSource<PostSuggestViewModel>>() {
                    @Override
                    public SingleSource<PostSuggestViewModel> apply(@NonNull List<SearchedSuggestion> suggestions) throws Exception {
                        // The suggestions are neither converted nor filtered; the view model gets
                        // the list exactly as the service returned it.
                        return Single.just(new PostSuggestViewModel(suggestions));
                    }
                });
    }
}
