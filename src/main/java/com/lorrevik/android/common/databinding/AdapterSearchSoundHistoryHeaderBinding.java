/*
 * Gives typed ways to create or attach the binding for a history header layout that exposes no
 * child views and no variables. Both inflate overloads go through inflateInternal with the same
 * layout id and the default component, and bind wraps a view already inflated from that layout.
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
 * Binding of adapter_search_sound_history_header. The views are assigned by position, in the order of the constructor.
 */
public abstract class AdapterSearchSoundHistoryHeaderBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observed fields the implementation tracks; the
     * implementation class passes 0.
     */
    protected AdapterSearchSoundHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AdapterSearchSoundHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AdapterSearchSoundHistoryHeaderBinding>inflateInternal(inflater, R.layout.adapter_search_sound_history_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSearchSoundHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root to a
        // container itself.
        return ViewDataBinding.<AdapterSearchSoundHistoryHeaderBinding>inflateInternal(inflater, R.layout.adapter_search_sound_history_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterSearchSoundHistoryHeaderBinding bind(@NonNull View view) {
        return (AdapterSearchSoundHistoryHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_search_sound_history_header);
    }
}
