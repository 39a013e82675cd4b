/*
 * Keeps search history as a JSON string in user preferences. The string is parsed once with Gson
 * in the constructor, and an in-memory list is served after that. store writes the whole list back
 * and swaps the cached reference, so resolve returns whatever was last stored without rereading
 * preferences.
 */
package com.lorrevik.android.repository.impl;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrevik.android.model.SearchHistory;
import com.lorrevik.android.repository.SearchHistoryRepository;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryRepositoryImpl implements SearchHistoryRepository {
    /**
     * resolve hands out this same instance, so a caller's changes to it show up in later resolve
     * calls until store replaces it.
     */
    private List<SearchHistory> mSearchHistoryList;

    public SearchHistoryRepositoryImpl() {
        final String searchHistoryJson = UserPreferences
                .getInstance(NanaApplication.getContext()).getSearchHistory();

        // An empty stored string yields a new empty list instead of a parse.
        if (searchHistoryJson.isEmpty()) {
            mSearchHistoryList = new ArrayList<>();
        } else {
            final Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds SearchHistory objects
            // for each element.
            mSearchHistoryList = gson.fromJson(searchHistoryJson, new TypeToken<List<SearchHistory>>(){}.getType());
        }
    }

    @Override
    @NonNull
    public List<SearchHistory> resolve() {
        return mSearchHistoryList;
    }

    @Override
    public void store(@NonNull List<SearchHistory> searchHistories) {
        final Gson gson = new Gson();
        UserPreferences.getInstance(NanaApplication.getContext()).setSearchHistory(gson.toJson(searchHistories));
        // Caches the caller's list reference, not a copy, after writing its JSON.
        mSearchHistoryList = searchHistories;
    }
}
