/*
 * Gives typed access to the views of the change-email layout and to the ChangeEmailViewModel bound
 * to it, as an abstract base that a concrete binding extends. Callers get an instance in one of
 * two ways: they inflate the layout through a static inflate method, or they attach to an already
 * inflated view with bind. Every path ends in a ViewDataBinding helper that is given the
 * fragment_change_email layout id. The view fields are fixed in the constructor. The view model is
 * swapped through setViewmodel and read back through getViewmodel.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.changeemail.ChangeEmailViewModel;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.StatusBarView;

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allview;

  @NonNull
  public final EditText editConfirmEmail;

  @NonNull
  public final EditText editCurrentEmail;

  @NonNull
  public final EditText editNewEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView lblCurrentEmail;

  @NonNull
  public final TextView newEmail;

  @NonNull
  public final TextView password;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final FrameLayout resetPasswordLabel;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ChangeEmailViewModel mViewmodel;

  /**
   * The concrete subclass passes views it has already found in the inflated layout.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
   */
  public FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allview, EditText editConfirmEmail, EditText editCurrentEmail,
      EditText editNewEmail, EditText editPassword, TextView lblCurrentEmail, TextView newEmail,
      TextView password, NanaProgressBar progressBar, FrameLayout resetPasswordLabel,
      StatusBarView statusBarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allview = allview;
    this.editConfirmEmail = editConfirmEmail;
    this.editCurrentEmail = editCurrentEmail;
    this.editNewEmail = editNewEmail;
    this.editPassword = editPassword;
    this.lblCurrentEmail = lblCurrentEmail;
    this.newEmail = newEmail;
    this.password = password;
    this.progressBar = progressBar;
    this.resetPasswordLabel = resetPasswordLabel;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Nullable
  public ChangeEmailViewModel getViewmodel() {
    // Returns whatever mViewmodel holds at the moment, with no copy and no null check.
    return mViewmodel;
  }

  /**
   * The concrete subclass decides how the model is stored and when the views refresh. Null is an
   * allowed argument.
   */
  public abstract void setViewmodel(@Nullable ChangeEmailViewModel viewmodel);

  @Deprecated
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the matching binding using the given component. When
    // attachToRoot is true the inflated view is also added to root.
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root view belongs to no hierarchy yet
    // and the caller must add it.
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but takes the component set through DataBindingUtil, which
    // may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Also attaches nothing; it just fills in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for a view already inflated from
    // this layout. The result is then cast back to this type.
    return (FragmentChangeEmailBinding)bind(component, view, R.layout.fragment_change_email);
  }

  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    // Binds with the default component, so it suits views that were inflated elsewhere, for
    // example by a fragment's own inflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
