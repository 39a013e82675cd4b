/*
 * Reads back and saves the list of search history entries as a whole.
 */
package com.lorrevik.android.repository;

import android.support.annotation.NonNull;

import com.lorrevik.android.model.SearchHistory;

import java.util.List;

public interface SearchHistoryRepository {
    @NonNull
    List<SearchHistory> resolve();

    void store(@NonNull List<SearchHistory> searchHistories);
}
