/*
 * Gives typed access to the views of the fragment_first_run_login layout and holds the
 * FirstRunLoginFragmentViewModel that a concrete subclass binds into them. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout resource, so the object returned is whatever subclass the data-binding library maps to
 * that layout. The views are fixed once the constructor runs; afterwards only the view model
 * changes, through the abstract setViewModel.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel;

public abstract class FragmentFirstRunLoginBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout icArrowContainer;

    @NonNull
    public final ImageView icFacebook;

    @NonNull
    public final Guideline icGuidline;

    @NonNull
    public final ImageView icTwitter;

    @NonNull
    public final AppCompatCheckBox icVisibility;

    @NonNull
    public final EditText inputMailAddress;

    @NonNull
    public final EditText inputPassword;

    @NonNull
    public final TextView labelForgetYourPassword;

    @NonNull
    public final TextView labelLogin;

    @NonNull
    public final TextView labelLoginWithSns;

    @NonNull
    public final TextView labelMailAddress;

    @NonNull
    public final TextView labelPassword;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final View mailDivider;

    @NonNull
    public final View passwordDivider;

    @Bindable
    public FirstRunLoginFragmentViewModel mViewModel;

    /**
     * Stores each view it is handed; _localFieldCount tells the base class how many observable
     * slots the subclass will register, and the implementing subclass passes 5, one for each
     * view-model field it watches.
     */
    public FragmentFirstRunLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout container, FrameLayout icArrowContainer, ImageView icFacebook,
                                           Guideline icGuidline, ImageView icTwitter, AppCompatCheckBox icVisibility, EditText inputMailAddress, EditText inputPassword, TextView labelForgetYourPassword, TextView labelLogin, TextView labelLoginWithSns, TextView labelMailAddress, TextView labelPassword, TextView loginButton, View mailDivider, View passwordDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icArrowContainer = icArrowContainer;
        this.icFacebook = icFacebook;
        this.icGuidline = icGuidline;
        this.icTwitter = icTwitter;
        this.icVisibility = icVisibility;
        this.inputMailAddress = inputMailAddress;
        this.inputPassword = inputPassword;
        this.labelForgetYourPassword = labelForgetYourPassword;
        this.labelLogin = labelLogin;
        this.labelLoginWithSns = labelLoginWithSns;
        this.labelMailAddress = labelMailAddress;
        this.labelPassword = labelPassword;
        this.loginButton = loginButton;
        this.mailDivider = mailDivider;
        this.passwordDivider = passwordDivider;
    }

    /**
     * Left abstract so the subclass can mark its dirty state and schedule a rebind as well as
     * store the value; null is accepted, and the next binding pass then clears the click
     * listeners.
     */
    public abstract void setViewModel(@Nullable FirstRunLoginFragmentViewModel viewModel);

    @Nullable
    public FirstRunLoginFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the library's default binding component; root and attachToRoot follow the same rules as
     * LayoutInflater.inflate, so root may be null only when attachToRoot is false.
     */
    @NonNull
    public static FragmentFirstRunLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFirstRunLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the library maps this layout to a subclass of this type; any
        // other object fails here with a ClassCastException.
        return (FragmentFirstRunLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_first_run_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFirstRunLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFirstRunLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentFirstRunLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_first_run_login, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_first_run_login instead of inflating a new one.
     */
    public static FragmentFirstRunLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFirstRunLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentFirstRunLoginBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_first_run_login);
    }
}
