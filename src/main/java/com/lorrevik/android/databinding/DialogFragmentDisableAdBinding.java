/*
 * Declares the data binding for dialog_fragment_disable_ad: the backdrop and register button as
 * public views plus a bindable view model. Callers inflate or bind through the static methods,
 * then hand the view model to setViewModel, which the implementing subclass uses to wire both
 * views' click listeners.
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
 * Binding of dialog_fragment_disable_ad, the invitation to premium that removes ads. The views are assigned by position, in the order of the constructor.
 */
public abstract class DialogFragmentDisableAdBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View backgroundView;

    @NonNull
    public final android.view.View registerButton;

    /**
     * Read by the subclass when bindings run; it stays null until setViewModel or setVariable
     * supplies one.
     */
    @Bindable
    protected com.lorrevik.android.premiumdialog.disablead.DisableAdDialogViewModel mViewModel;

    protected DialogFragmentDisableAdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View backgroundView, android.view.View registerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.registerButton = registerButton;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind so the click handlers
     * follow it.
     */
    public abstract void setViewModel(@Nullable com.lorrevik.android.premiumdialog.disablead.DisableAdDialogViewModel viewModel);

    /**
     * Returns the last model set, or null before any.
     */
    @Nullable
    public com.lorrevik.android.premiumdialog.disablead.DisableAdDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogFragmentDisableAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogFragmentDisableAdBinding>inflateInternal(inflater, R.layout.dialog_fragment_disable_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentDisableAdBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogFragmentDisableAdBinding>inflateInternal(inflater, R.layout.dialog_fragment_disable_ad, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view inflated from dialog_fragment_disable_ad, using the default
     * component.
     */
    public static DialogFragmentDisableAdBinding bind(@NonNull View view) {
        return (DialogFragmentDisableAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_disable_ad);
    }
}
