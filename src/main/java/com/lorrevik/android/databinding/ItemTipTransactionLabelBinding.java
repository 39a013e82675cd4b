/*
 * Gives typed creation for the item_tip_transaction_label layout, which declares no view fields,
 * so only the root is reachable, through ViewDataBinding. inflate uses
 * ViewDataBinding.inflateInternal with the default component, and the single-argument form
 * inflates with no parent and without attaching. bind casts the library's result for an existing
 * view.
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
 * Binding of item_tip_transaction_label. The views are assigned by position, in the order of the constructor.
 */
public abstract class ItemTipTransactionLabelBinding extends ViewDataBinding {
    /**
     * Only the root and the observed-field count are forwarded; the Impl passes 0.
     */
    protected ItemTipTransactionLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTipTransactionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the result to root; false uses root only for layout parameters.
        return ViewDataBinding.<ItemTipTransactionLabelBinding>inflateInternal(inflater, R.layout.item_tip_transaction_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTipTransactionLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemTipTransactionLabelBinding>inflateInternal(inflater, R.layout.item_tip_transaction_label, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTipTransactionLabelBinding bind(@NonNull View view) {
        return (ItemTipTransactionLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tip_transaction_label);
    }
}
