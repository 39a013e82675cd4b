/*
 * Exposes the day, description, point and time TextViews of the item_point_transaction layout as
 * final fields, and adds static factories that return this binding. Both inflate overloads go
 * through ViewDataBinding.inflateInternal with the default binding component; the one-argument
 * form inflates with no parent and does not attach. bind wraps a view that is already inflated and
 * casts the library's result to this type.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

/**
 * Binding of item_point_transaction. The views are assigned by position, in the order of the constructor.
 */
public abstract class ItemPointTransactionBinding extends ViewDataBinding {
    @NonNull
    public final TextView day;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView point;

    @NonNull
    public final TextView time;

    /**
     * Views are taken by position, so a subclass must pass them as day, description, point, time;
     * swapping two arguments would silently point a field at the wrong view.
     */
    protected ItemPointTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView day, TextView description, TextView point, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.description = description;
        this.point = point;
        this.time = time;
    }

    @NonNull
    public static ItemPointTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPointTransactionBinding>inflateInternal(inflater, R.layout.item_point_transaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPointTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemPointTransactionBinding>inflateInternal(inflater, R.layout.item_point_transaction, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPointTransactionBinding bind(@NonNull View view) {
        return (ItemPointTransactionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_transaction);
    }
}
