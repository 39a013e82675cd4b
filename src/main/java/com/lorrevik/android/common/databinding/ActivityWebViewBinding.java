/*
 * Abstract data binding for the web view screen's layout. It holds the layout's four views as
 * final fields, and the static inflate and bind methods create an instance for activity_web_view,
 * or attach one to it, through the default binding component.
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
 * Binding of activity_web_view. The views are assigned by position, in the order of the constructor.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final com.lorrevik.android.common.custom.NetworkErrorView networkErrorView;

    @NonNull
    public final com.lorrevik.android.common.custom.NanaProgressBar progressBar;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final com.lorrevik.android.common.custom.NestedWebView webView;

    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorrevik.android.common.custom.NetworkErrorView networkErrorView, com.lorrevik.android.common.custom.NanaProgressBar progressBar, androidx.appcompat.widget.Toolbar toolbar, com.lorrevik.android.common.custom.NestedWebView webView) {
        // The local field count tells the base class how many observable fields this binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.networkErrorView = networkErrorView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, the parent's layout params apply to the root; with attachToRoot
        // true, the root is also added to that parent.
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied until a
        // caller attaches the root to a parent.
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding bind(@NonNull View view) {
        // Binds a view hierarchy that already exists for activity_web_view; the result is cast
        // because the base call returns a plain ViewDataBinding.
        return (ActivityWebViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_view);
    }
}
