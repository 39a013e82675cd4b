/*
 * Holds typed references to the views of the fragment_first_run_select_registration layout,
 * together with a bindable FirstRunSelectRegistrationFragmentViewModel slot, and offers static
 * inflate and bind entry points for that layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The object returned is therefore the concrete subclass the library maps to
 * the layout. The views form two parallel groups, each an inner LinearLayout with an icon and a
 * button label, next to the sign-in and terms text views.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.fragments.viewmodel.FirstRunSelectRegistrationFragmentViewModel;

public abstract class FragmentFirstRunSelectRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView facebookButtonText;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final LinearLayout facebookInsideLayout;

  @NonNull
  public final TextView signInView;

  @NonNull
  public final TextView termsView;

  @NonNull
  public final TextView twitterButtonText;

  @NonNull
  public final ImageView twitterIcon;

  @NonNull
  public final LinearLayout twitterInsideLayout;

  /**
   * Subclasses read this field when rebinding. A direct assignment runs no code here; setViewModel
   * is the abstract hook for updating it.
   */
  @Bindable
  public FirstRunSelectRegistrationFragmentViewModel mViewModel;

  /**
   * The eight views arrive already located. _localFieldCount is forwarded to ViewDataBinding as
   * the number of observable slots the subclass tracks.
   */
  public FragmentFirstRunSelectRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView facebookButtonText, ImageView facebookIcon,
      LinearLayout facebookInsideLayout, TextView signInView, TextView termsView,
      TextView twitterButtonText, ImageView twitterIcon, LinearLayout twitterInsideLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButtonText = facebookButtonText;
    this.facebookIcon = facebookIcon;
    this.facebookInsideLayout = facebookInsideLayout;
    this.signInView = signInView;
    this.termsView = termsView;
    this.twitterButtonText = twitterButtonText;
    this.twitterIcon = twitterIcon;
    this.twitterInsideLayout = twitterInsideLayout;
  }

  /**
   * Each subclass decides how a new or null model is stored and when the views are refreshed.
   */
  public abstract void setViewModel(
      @Nullable FirstRunSelectRegistrationFragmentViewModel viewModel);

  @Nullable
  public FirstRunSelectRegistrationFragmentViewModel getViewModel() {
    // Null until a model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentFirstRunSelectRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirstRunSelectRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstRunSelectRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the XML to inflate and the binding class the library creates for
    // it.
    return ViewDataBinding.<FragmentFirstRunSelectRegistrationBinding>inflateInternal(inflater, R.layout.fragment_first_run_select_registration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFirstRunSelectRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstRunSelectRegistrationBinding>inflateInternal(inflater, R.layout.fragment_first_run_select_registration, null, false, component);
  }

  public static FragmentFirstRunSelectRegistrationBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent(), as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstRunSelectRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout. The cast relies on the library returning
    // this type for the layout id.
    return (FragmentFirstRunSelectRegistrationBinding)bind(component, view, R.layout.fragment_first_run_select_registration);
  }
}
