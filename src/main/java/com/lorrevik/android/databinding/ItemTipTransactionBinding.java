/*
 * Exposes five views of the item_tip_transaction layout as final fields: four TextViews (day,
 * description, time, tip) and giftCodeCheckContainer as a plain View. The static factories build
 * the binding either by inflating through ViewDataBinding.inflateInternal with the default
 * component or by binding an already inflated view and casting the result. The one-argument
 * inflate uses no parent and does not attach.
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
 * Binding of item_tip_transaction. The views are assigned by position, in the order of the constructor.
 */
public abstract class ItemTipTransactionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView day;

    @NonNull
    public final android.widget.TextView description;

    /**
     * Typed as a plain View rather than a TextView, so callers get only View methods unless they
     * cast it.
     */
    @NonNull
    public final android.view.View giftCodeCheckContainer;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final android.widget.TextView tip;

    /**
     * Arguments are assigned by position in the order day, description, giftCodeCheckContainer,
     * time, tip; the Impl passes bindings[1] to bindings[5] in exactly that order.
     */
    protected ItemTipTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView day, android.widget.TextView description, android.view.View giftCodeCheckContainer, android.widget.TextView time, android.widget.TextView tip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.description = description;
        this.giftCodeCheckContainer = giftCodeCheckContainer;
        this.time = time;
        this.tip = tip;
    }

    @NonNull
    public static ItemTipTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view joins root; otherwise root only lends layout
        // parameters.
        return ViewDataBinding.<ItemTipTransactionBinding>inflateInternal(inflater, R.layout.item_tip_transaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTipTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemTipTransactionBinding>inflateInternal(inflater, R.layout.item_tip_transaction, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTipTransactionBinding bind(@NonNull View view) {
        return (ItemTipTransactionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tip_transaction);
    }
}
