/*
 * Declares a contract that takes a filter string and emits one list of SearchedSuggestion through
 * an RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.model.SearchedSuggestion;

import io.reactivex.Single;

import java.util.List;

public interface LoadSearchSuggestListUseCase {

    Single<List<SearchedSuggestion>> execute(String filter);
}
