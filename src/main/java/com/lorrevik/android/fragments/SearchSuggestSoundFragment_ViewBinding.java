/*
 * Fills the fragment's two bound view fields with views found by id in the inflated layout, and
 * clears them again on unbind. findRequiredViewAsType fails, using the given field description, if
 * the id is missing or the view has a different type.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.SearchSoundHistoryView;

public class SearchSuggestSoundFragment_ViewBinding implements Unbinder {
    private SearchSuggestSoundFragment target;

    @UiThread
    public SearchSuggestSoundFragment_ViewBinding(SearchSuggestSoundFragment target, View source) {
        this.target = target;

        target.mSearchHistoryView = Utils.findRequiredViewAsType(source, R.id.search_history_view, "field 'mSearchHistoryView'", SearchSoundHistoryView.class);
        target.mSuggestRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggest_list, "field 'mSuggestRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSuggestSoundFragment target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binding never holds the fragment after
        // unbinding.
        this.target = null;

        target.mSearchHistoryView = null;
        target.mSuggestRecyclerView = null;
    }
}
