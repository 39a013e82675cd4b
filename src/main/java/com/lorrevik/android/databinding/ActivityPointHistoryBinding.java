/*
 * Exposes typed inflate and bind entry points for the activity_point_history layout; each forwards
 * the layout id and the default binding component to ViewDataBinding, which creates the
 * implementing subclass.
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
 * Binding of activity_point_history. The views are assigned by position, in the order of the constructor.
 */
public abstract class ActivityPointHistoryBinding extends ViewDataBinding {
    protected ActivityPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPointHistoryBinding>inflateInternal(inflater, R.layout.activity_point_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to inflating with no parent and no attachment.
     */
    @NonNull
    public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityPointHistoryBinding>inflateInternal(inflater, R.layout.activity_point_history, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from activity_point_history, using the
     * default component.
     */
    public static ActivityPointHistoryBinding bind(@NonNull View view) {
        return (ActivityPointHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_point_history);
    }
}
