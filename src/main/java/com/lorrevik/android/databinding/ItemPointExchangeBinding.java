/*
 * Declares the data binding for item_point_exchange, exposing its border, purchase button and
 * title as public views, since the binding holds no variables. The static methods inflate or bind
 * the layout with the default component.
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
 * Binding of item_point_exchange. The views are assigned by position, in the order of the constructor.
 */
public abstract class ItemPointExchangeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View border;

    @NonNull
    public final android.widget.TextView purchaseButton;

    @NonNull
    public final android.widget.TextView title;

    /**
     * The implementation passes the views it maps by id in the order border, purchase_button,
     * title.
     */
    protected ItemPointExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View border, android.widget.TextView purchaseButton, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.purchaseButton = purchaseButton;
        this.title = title;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemPointExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPointExchangeBinding>inflateInternal(inflater, R.layout.item_point_exchange, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemPointExchangeBinding>inflateInternal(inflater, R.layout.item_point_exchange, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view inflated from item_point_exchange, using the default
     * component.
     */
    public static ItemPointExchangeBinding bind(@NonNull View view) {
        return (ItemPointExchangeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_exchange);
    }
}
