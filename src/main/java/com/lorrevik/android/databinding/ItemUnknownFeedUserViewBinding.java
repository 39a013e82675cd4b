/*
 * Offers typed creation for the item_unknown_feed_user_view layout; there are no view fields, so
 * callers use the root exposed by ViewDataBinding. Both inflate overloads delegate to
 * ViewDataBinding.inflateInternal with the default component, the short one passing a null parent
 * and no attach. bind casts the library's result for a view that is already inflated.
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
 * Binding of item_unknown_feed_user_view. The views are assigned by position, in the order of the constructor.
 */
public abstract class ItemUnknownFeedUserViewBinding extends ViewDataBinding {
    /**
     * Takes just the root and the observed-field count, which the Impl sets to 0.
     */
    protected ItemUnknownFeedUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemUnknownFeedUserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemUnknownFeedUserViewBinding>inflateInternal(inflater, R.layout.item_unknown_feed_user_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUnknownFeedUserViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ItemUnknownFeedUserViewBinding>inflateInternal(inflater, R.layout.item_unknown_feed_user_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUnknownFeedUserViewBinding bind(@NonNull View view) {
        return (ItemUnknownFeedUserViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_unknown_feed_user_view);
    }
}
