/*
 * Holds the label TextView of the item_point_transaction_label layout and supplies static
 * factories that produce this binding. inflate, with or without a parent, goes through
 * ViewDataBinding.inflateInternal using the default component, while bind attaches to a view that
 * was inflated elsewhere and casts the library's result. The label field is fixed at construction
 * and never reassigned.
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
 * Binding of item_point_transaction_label. The views are assigned by position, in the order of the constructor.
 */
public abstract class ItemPointTransactionLabelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView label;

    /**
     * The label is stored exactly as the subclass hands it over, already cast to TextView.
     */
    protected ItemPointTransactionLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    @NonNull
    public static ItemPointTransactionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPointTransactionLabelBinding>inflateInternal(inflater, R.layout.item_point_transaction_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPointTransactionLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form called with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemPointTransactionLabelBinding>inflateInternal(inflater, R.layout.item_point_transaction_label, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPointTransactionLabelBinding bind(@NonNull View view) {
        return (ItemPointTransactionLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_transaction_label);
    }
}
