/*
 * Exposes the icon, message and register root views of an empty-state layout, with one bindable
 * variable, the premium view type. setViewType is left to the implementation class, which stores
 * the type and schedules a rebind that writes the image and message from it. getViewType returns
 * the last stored type, or null until one is set.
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
 * Binding of view_empty_premium. The views are assigned by position, in the order of the constructor.
 */
public abstract class ViewEmptyPremiumBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView emptyIcon;

    @NonNull
    public final android.widget.TextView emptyMessage;

    /**
     * From mapped slot 3; no binding step writes to it, so callers handle it directly.
     */
    @NonNull
    public final android.view.View registerRootLayout;

    /**
     * Read by executeBindings for the image and message resource ids; a null value leaves both
     * views untouched.
     */
    @Bindable
    protected com.lorrevik.android.common.custom.PremiumEmptyView.ViewType mViewType;

    protected ViewEmptyPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView emptyIcon, android.widget.TextView emptyMessage, android.view.View registerRootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptyMessage = emptyMessage;
        this.registerRootLayout = registerRootLayout;
    }

    /**
     * Accepts null; the implementation still marks the binding dirty, but the next bind skips the
     * views.
     */
    public abstract void setViewType(@Nullable com.lorrevik.android.common.custom.PremiumEmptyView.ViewType viewType);

    @Nullable
    public com.lorrevik.android.common.custom.PremiumEmptyView.ViewType getViewType() {
        return mViewType;
    }

    @NonNull
    public static ViewEmptyPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewEmptyPremiumBinding>inflateInternal(inflater, R.layout.view_empty_premium, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEmptyPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewEmptyPremiumBinding>inflateInternal(inflater, R.layout.view_empty_premium, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewEmptyPremiumBinding bind(@NonNull View view) {
        return (ViewEmptyPremiumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_empty_premium);
    }
}
