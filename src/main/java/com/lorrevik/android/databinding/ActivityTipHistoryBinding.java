/*
 * Declares the abstract binding for the tip-history activity layout, which exposes its FrameLayout
 * container and offers static factories that either inflate the layout or attach to a view that
 * already exists. The overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one. Those delegate to ViewDataBinding with the
 * activity_tip_history layout id. A concrete subclass supplies the binding logic, and each factory
 * casts the framework's result to this type.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrevik.android.R;

public abstract class ActivityTipHistoryBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; subclasses pass in the view they found for the container
     * id.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * Forwards the component, root view and count of observed local fields to ViewDataBinding
     * before storing the container reference.
     */
    public ActivityTipHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public static ActivityTipHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTipHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTipHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework looks up the binding class for this layout id from the given view; the
        // cast fails if it returns another type.
        return (ActivityTipHistoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_tip_history);
    }

    @Deprecated
    @NonNull
    public static ActivityTipHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return (ActivityTipHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tip_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTipHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTipHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy.
        return (ActivityTipHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tip_history, null, false, component);
    }

}
