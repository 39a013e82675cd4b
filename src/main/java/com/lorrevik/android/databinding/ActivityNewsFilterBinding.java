/*
 * Gives the activity_news_filter layout a typed data binding entry point: the static inflate and
 * bind methods hand the layout id and the default binding component to ViewDataBinding, which
 * builds the concrete subclass, and the protected constructor passes straight through to it.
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
 * Binding of activity_news_filter. The views are assigned by position, in the order of the constructor.
 */
public abstract class ActivityNewsFilterBinding extends ViewDataBinding {
    /**
     * The local field count is passed on unchanged; the implementation in this package passes
     * zero, as it observes nothing.
     */
    protected ActivityNewsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityNewsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityNewsFilterBinding>inflateInternal(inflater, R.layout.activity_news_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root is inflated detached and its layout parameters are not resolved
     * against any container.
     */
    @NonNull
    public static ActivityNewsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityNewsFilterBinding>inflateInternal(inflater, R.layout.activity_news_filter, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for a view already inflated from activity_news_filter, using
     * the default component.
     */
    public static ActivityNewsFilterBinding bind(@NonNull View view) {
        return (ActivityNewsFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_news_filter);
    }
}
