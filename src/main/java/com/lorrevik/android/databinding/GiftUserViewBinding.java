/*
 * Declares the data binding for gift_user_view, whose only input is unnamed.ProfileViewModel set
 * through setViewmodel. The static methods inflate or bind the layout with the default component,
 * and the subclass observes the model's supporter fields to fill the view.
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
 * Binding of gift_user_view, the gift users of a profile header. The views are assigned by position, in the order of the constructor.
 */
public abstract class GiftUserViewBinding extends ViewDataBinding {
    /**
     * Null until setViewmodel or setVariable assigns it; rebinding with null hides the whole view.
     */
    @Bindable
    protected unnamed.ProfileViewModel mViewmodel;

    protected GiftUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations mark the model dirty and request a rebind.
     */
    public abstract void setViewmodel(@Nullable unnamed.ProfileViewModel viewmodel);

    @Nullable
    public unnamed.ProfileViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static GiftUserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GiftUserViewBinding>inflateInternal(inflater, R.layout.gift_user_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftUserViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<GiftUserViewBinding>inflateInternal(inflater, R.layout.gift_user_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from gift_user_view.
     */
    public static GiftUserViewBinding bind(@NonNull View view) {
        return (GiftUserViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gift_user_view);
    }
}
