/*
 * Gives typed access to the item_point_transaction_empty layout, which declares no view fields, so
 * the binding offers only the root view through ViewDataBinding plus static ways to create it.
 * Both inflate overloads call ViewDataBinding.inflateInternal with the default component; the
 * one-argument form uses no parent and does not attach. bind casts the library's result for a view
 * that was inflated elsewhere.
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
 * Binding of item_point_transaction_empty. The views are assigned by position, in the order of the constructor.
 */
public abstract class ItemPointTransactionEmptyBinding extends ViewDataBinding {
    /**
     * Only the count of observed local fields is taken; the matching Impl passes 0.
     */
    protected ItemPointTransactionEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemPointTransactionEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPointTransactionEmptyBinding>inflateInternal(inflater, R.layout.item_point_transaction_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPointTransactionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<ItemPointTransactionEmptyBinding>inflateInternal(inflater, R.layout.item_point_transaction_empty, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPointTransactionEmptyBinding bind(@NonNull View view) {
        return (ItemPointTransactionEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_transaction_empty);
    }
}
