/*
 * Connects each of SearchFragment's view fields to its view in the inflated layout by id and
 * attaches the clear button's click handler to onClickClearButton. The constructor looks up every
 * required view on the source, and unbind reverses this by nulling the fields and detaching the
 * click listener. A second unbind call throws.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.SearchSoundHistoryView;
import com.lorrevik.android.custom.RevealFrameLayout;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class SearchFragment_ViewBinding implements Unbinder {
    public SearchFragment target;

    /**
     * Kept so unbind can remove the click listener from the clear button.
     */
    public View viewClearButton;

    @UiThread
    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarDivider = ViewBindingUtils.findRequiredView(source, R.id.toolbar_divider, "field 'mToolbarDivider'");
        target.mSearchBoxContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.search_box_container, "field 'mSearchBoxContainer'", RevealFrameLayout.class);
        target.mSearchBox = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_search, "field 'mSearchBox'", EditText.class);
        // The clear button is looked up as a plain View first, so the same reference can be
        // stored, cast to FrameLayout and given the click listener.
        view = ViewBindingUtils.findRequiredView(source, R.id.clear_button, "field 'mClearButton' and method 'onClickClearButton'");
        target.mClearButton = ViewBindingUtils.castView(view, R.id.clear_button, "field 'mClearButton'", FrameLayout.class);
        viewClearButton = view;
        // Each click is forwarded to the fragment's onClickClearButton with the clicked view.
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClearButton(v);
            }
        });
        target.mSearchHistoryView = ViewBindingUtils.findRequiredViewAsType(source, R.id.history_list, "field 'mSearchHistoryView'", SearchSoundHistoryView.class);
        target.mSuggestRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.search_result_list, "field 'mSuggestRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the fields so a repeated call is detected by the check
        // above.
        this.target = null;

        target.mToolbar = null;
        target.mToolbarDivider = null;
        target.mSearchBoxContainer = null;
        target.mSearchBox = null;
        target.mClearButton = null;
        target.mSearchHistoryView = null;
        target.mSuggestRecyclerView = null;

        // The listener is detached so the button no longer refers to the fragment.
        viewClearButton.setOnClickListener(null);
        viewClearButton = null;
    }
}
