/*
 * Exposes the two views of a search history row, a container view and a keyword text view, along
 * with the factories that create or attach the binding. The implementation class looks both views
 * up by id and passes them to the protected constructor. The constructor stores them in public
 * final fields for adapter code to read.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.R;

/**
 * Binding of adapter_search_sound_history_row. The views are assigned by position, in the order of the constructor.
 */
public abstract class AdapterSearchSoundHistoryRowBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from mapped slot 1 and never reassigned.
     */
    @NonNull
    public final android.view.View historyContainerLayout;

    /**
     * Set from mapped slot 2; the cast to TextView happens in the implementation class before the
     * view reaches here.
     */
    @NonNull
    public final android.widget.TextView textHistoryKeyword;

    protected AdapterSearchSoundHistoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View historyContainerLayout, android.widget.TextView textHistoryKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyContainerLayout = historyContainerLayout;
        this.textHistoryKeyword = textHistoryKeyword;
    }

    @NonNull
    public static AdapterSearchSoundHistoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AdapterSearchSoundHistoryRowBinding>inflateInternal(inflater, R.layout.adapter_search_sound_history_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSearchSoundHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AdapterSearchSoundHistoryRowBinding>inflateInternal(inflater, R.layout.adapter_search_sound_history_row, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a view already inflated from the row layout and casts the returned binding to this
     * type.
     */
    public static AdapterSearchSoundHistoryRowBinding bind(@NonNull View view) {
        return (AdapterSearchSoundHistoryRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_search_sound_history_row);
    }
}
