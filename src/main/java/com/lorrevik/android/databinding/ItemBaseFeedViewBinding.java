/*
 * Abstract binding for the item_base_feed_view layout, which wraps two included child layouts and
 * one nullable FeedItemViewModel variable. The static inflate and bind methods create or attach
 * the binding, either with the default component from DataBindingUtil or with one the caller
 * passes. They all resolve through ViewDataBinding against the same layout id. A concrete subclass
 * implements setViewmodel and decides how the view model reaches the two children.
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
import unnamed.FeedItemViewModel;

public abstract class ItemBaseFeedViewBinding extends ViewDataBinding {
    @NonNull
    public final ItemBaseDefaultFeedViewBinding baseDefaultFeedView;

    @NonNull
    public final ItemBaseImageCollabFeedViewBinding baseImageCollabFeedView;

    @Bindable
    public FeedItemViewModel mViewmodel;

    /**
     * The subclass passes in the child bindings it has already resolved, and these are stored as
     * final fields. This is why both are non-null once construction returns.
     */
    public ItemBaseFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemBaseDefaultFeedViewBinding baseDefaultFeedView,
            ItemBaseImageCollabFeedViewBinding baseImageCollabFeedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseDefaultFeedView = baseDefaultFeedView;
        this.baseImageCollabFeedView = baseImageCollabFeedView;
    }

    /**
     * Implementations must store the value in mViewmodel and schedule a rebind, because
     * getViewmodel only reads that field.
     */
    public abstract void setViewmodel(@Nullable FeedItemViewModel viewmodel);

    @Nullable
    public FeedItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ItemBaseFeedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Every overload without a component argument fills in
        // DataBindingUtil.getDefaultComponent(). All creation paths therefore end in
        // inflateInternal or bind with item_base_feed_view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBaseFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This wraps a view tree that already exists instead of inflating a new one, so the view must
     * come from this same layout.
     */
    public static ItemBaseFeedViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseFeedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ItemBaseFeedViewBinding>inflateInternal(inflater, R.layout.item_base_feed_view, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemBaseFeedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // With a null root and attachToRoot false, the returned root view has no parent, and the
        // caller must add it to a container.
        return ViewDataBinding.<ItemBaseFeedViewBinding>inflateInternal(inflater, R.layout.item_base_feed_view, null, false, dataBindingComponent);
    }

    @Deprecated
    public static ItemBaseFeedViewBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        return (ItemBaseFeedViewBinding) bind(dataBindingComponent, view, R.layout.item_base_feed_view);
    }
}
