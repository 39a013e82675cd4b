/*
 * Binds the search history RecyclerView inside SearchSoundHistoryView to its mRecyclerView field,
 * and unbind clears that field, throwing IllegalStateException on a second call.
 */
package com.lorrevik.android.common.custom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewBindingUtils;

public class SearchSoundHistoryView_ViewBinding implements Unbinder {
    private SearchSoundHistoryView target;

    public SearchSoundHistoryView_ViewBinding(SearchSoundHistoryView target, View source) {
        this.target = target;

        // Cast to RecyclerView to match the field's type; this binding sets no adapter or listener
        // on it.
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.common.R.id.search_history_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchSoundHistoryView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first is what lets the check above reject a repeated unbind.
        this.target = null;

        target.mRecyclerView = null;
    }
}
