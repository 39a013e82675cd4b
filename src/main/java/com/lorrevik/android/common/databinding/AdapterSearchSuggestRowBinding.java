/*
 * Exposes the container and keyword text views of a search suggestion row together with the
 * inflate and bind factories. Callers get the binding from one of the factories, and the
 * implementation class supplies both views, already cast, to the protected constructor.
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
 * Binding of adapter_search_suggest_row. The views are assigned by position, in the order of the constructor.
 */
public abstract class AdapterSearchSuggestRowBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View suggestContainerLayout;

    /**
     * The keyword label of the row; the implementation class casts mapped slot 2 to TextView
     * before storing it.
     */
    @NonNull
    public final android.widget.TextView textSuggestKeyword;

    protected AdapterSearchSuggestRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View suggestContainerLayout, android.widget.TextView textSuggestKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suggestContainerLayout = suggestContainerLayout;
        this.textSuggestKeyword = textSuggestKeyword;
    }

    /**
     * When attachToRoot is false, the given parent only supplies layout parameters and the
     * inflated root stays detached.
     */
    @NonNull
    public static AdapterSearchSuggestRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AdapterSearchSuggestRowBinding>inflateInternal(inflater, R.layout.adapter_search_suggest_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSearchSuggestRowBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AdapterSearchSuggestRowBinding>inflateInternal(inflater, R.layout.adapter_search_suggest_row, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterSearchSuggestRowBinding bind(@NonNull View view) {
        return (AdapterSearchSuggestRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_search_suggest_row);
    }
}
