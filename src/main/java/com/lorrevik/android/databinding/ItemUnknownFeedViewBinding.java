/*
 * Holds the message view of the item_unknown_feed_view layout as a final field typed as a plain
 * View, and provides static factories for the binding. inflate, with or without a parent, goes
 * through ViewDataBinding.inflateInternal using the default component, and bind wraps an already
 * inflated view by casting what the library returns.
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
 * Binding of item_unknown_feed_view. The views are assigned by position, in the order of the constructor.
 */
public abstract class ItemUnknownFeedViewBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View message;

    /**
     * The message view is taken by position after the observed-field count and kept as given, as a
     * plain View.
     */
    protected ItemUnknownFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
    }

    @NonNull
    public static ItemUnknownFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemUnknownFeedViewBinding>inflateInternal(inflater, R.layout.item_unknown_feed_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUnknownFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the new view is created without being
        // attached.
        return ViewDataBinding.<ItemUnknownFeedViewBinding>inflateInternal(inflater, R.layout.item_unknown_feed_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUnknownFeedViewBinding bind(@NonNull View view) {
        return (ItemUnknownFeedViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_unknown_feed_view);
    }
}
