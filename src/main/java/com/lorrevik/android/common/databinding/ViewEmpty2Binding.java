/*
 * Exposes the icon, title and subtitle views of an empty-state layout and holds one bindable
 * variable, the view type, which decides what those views show. Callers set the type through
 * setViewType, which the implementation class overrides to store it and schedule a rebind.
 * getViewType returns whatever was last stored, or null before any call.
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
 * Binding of view_empty_2. The views are assigned by position, in the order of the constructor.
 */
public abstract class ViewEmpty2Binding extends ViewDataBinding {
    /**
     * Receives mapped slot 1; the implementation sets its image from the view type.
     */
    @NonNull
    public final android.widget.ImageView emptyIcon;

    @NonNull
    public final android.widget.TextView emptySubtitle;

    @NonNull
    public final android.widget.TextView emptyTitle;

    /**
     * Written only by the implementation's setViewType and read during executeBindings to choose
     * the image and texts.
     */
    @Bindable
    protected com.lorrevik.android.common.custom.EmptyView2.EmptyView2Type mViewType;

    protected ViewEmpty2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView emptyIcon, android.widget.TextView emptySubtitle, android.widget.TextView emptyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptySubtitle = emptySubtitle;
        this.emptyTitle = emptyTitle;
    }

    /**
     * Null is accepted; it still marks the binding dirty, but the next bind leaves the views
     * unchanged.
     */
    public abstract void setViewType(@Nullable com.lorrevik.android.common.custom.EmptyView2.EmptyView2Type viewType);

    @Nullable
    public com.lorrevik.android.common.custom.EmptyView2.EmptyView2Type getViewType() {
        return mViewType;
    }

    @NonNull
    public static ViewEmpty2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewEmpty2Binding>inflateInternal(inflater, R.layout.view_empty_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewEmpty2Binding>inflateInternal(inflater, R.layout.view_empty_2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewEmpty2Binding bind(@NonNull View view) {
        return (ViewEmpty2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_empty_2);
    }
}
