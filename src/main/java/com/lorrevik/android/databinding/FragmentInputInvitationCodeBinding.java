/*
 * Declares a data-binding class for the invitation code screen. Unlike view bindings, it extends
 * ViewDataBinding and holds the bound views as final fields plus a bindable view model. Every
 * inflate and bind overload funnels into ViewDataBinding with
 * R.layout.fragment_input_invitation_code, using DataBindingUtil's default component unless one is
 * given. setViewModel is abstract, so a concrete subclass must implement it.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.inputinvitationcode.InputInvitationCodeViewModel;

public abstract class FragmentInputInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText invitationCode;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public InputInvitationCodeViewModel mViewModel;

  public FragmentInputInvitationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, EditText invitationCode, TextView label,
      ImageView logo, StatusBarView statusBarView, Toolbar toolbar) {
    // The view fields are assigned only after the ViewDataBinding constructor returns with the
    // root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.invitationCode = invitationCode;
    this.label = label;
    this.logo = logo;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable InputInvitationCodeViewModel viewModel);

  @Nullable
  public InputInvitationCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
    // ones that take a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInputInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; unlike the view-binding inflate
    // methods, attaching is handled there through attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_input_invitation_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_input_invitation_code, null, false, component);
  }

  @Deprecated
  public static FragmentInputInvitationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows ViewDataBinding.bind's result to this type; the layout id tells it which binding to
    // build for the view.
    return (FragmentInputInvitationCodeBinding)bind(component, view, R.layout.fragment_input_invitation_code);
  }
}
