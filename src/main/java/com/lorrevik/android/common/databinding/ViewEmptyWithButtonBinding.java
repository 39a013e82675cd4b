/*
 * Exposes five views of an empty-state layout with an action button: the button text view, a
 * bottom padding view, an icon, a message text and a view carrying the root_view id. There are no
 * bindable variables, so callers fill and wire these views directly after creating the binding
 * with inflate or attaching it with bind.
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
 * Binding of view_empty_with_button. The views are assigned by position, in the order of the constructor.
 */
public abstract class ViewEmptyWithButtonBinding extends ViewDataBinding {
    /**
     * Typed as a TextView; the binding declares no click handling, so callers attach listeners to
     * it themselves.
     */
    @NonNull
    public final android.widget.TextView actionButton;

    @NonNull
    public final android.view.View bottomPaddingView;

    @NonNull
    public final android.widget.ImageView emptyIcon;

    @NonNull
    public final android.widget.TextView emptyMessage;

    @NonNull
    public final android.view.View rootView;

    /**
     * Arguments are taken by position, so callers must pass the five views in exactly this order.
     * Swapping the two View parameters would still compile but store the views in the wrong
     * fields.
     */
    protected ViewEmptyWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionButton, android.view.View bottomPaddingView, android.widget.ImageView emptyIcon, android.widget.TextView emptyMessage, android.view.View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.bottomPaddingView = bottomPaddingView;
        this.emptyIcon = emptyIcon;
        this.emptyMessage = emptyMessage;
        this.rootView = rootView;
    }

    @NonNull
    public static ViewEmptyWithButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewEmptyWithButtonBinding>inflateInternal(inflater, R.layout.view_empty_with_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEmptyWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewEmptyWithButtonBinding>inflateInternal(inflater, R.layout.view_empty_with_button, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewEmptyWithButtonBinding bind(@NonNull View view) {
        return (ViewEmptyWithButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_empty_with_button);
    }
}
