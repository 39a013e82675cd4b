/*
 * Provides typed creation for the item_tip_empty layout, which has no view fields, so callers
 * reach only the root through ViewDataBinding. The inflate overloads differ only in whether a
 * parent and the attach choice are given; both use inflateInternal with the default component.
 * bind casts the library's result for a view that already exists.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

/**
 * Binding of item_tip_empty. The views are assigned by position, in the order of the constructor.
 */
public abstract class ItemTipEmptyBinding extends ViewDataBinding {
    /**
     * Forwards only the root and the count of observed fields; the Impl supplies 0.
     */
    protected ItemTipEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTipEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return ViewDataBinding.<ItemTipEmptyBinding>inflateInternal(inflater, R.layout.item_tip_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTipEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemTipEmptyBinding>inflateInternal(inflater, R.layout.item_tip_empty, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTipEmptyBinding bind(@NonNull View view) {
        return (ItemTipEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tip_empty);
    }
}
