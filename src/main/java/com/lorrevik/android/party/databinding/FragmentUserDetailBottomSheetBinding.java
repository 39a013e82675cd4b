/*
 * Declares typed references to the views of the user detail bottom sheet layout and the
 * UserDetailViewModel slot that it binds, leaving setViewModel to a subclass. The inflate
 * overloads all lead to the four-argument form, which inflates
 * R.layout.fragment_user_detail_bottom_sheet. The bind overloads wrap a view of that layout that
 * is already inflated, and both kinds use the default binding component when none is given.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.ui.userdetail.UserDetailViewModel;

public abstract class FragmentUserDetailBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blockButtonImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View dummyView;

  @NonNull
  public final TextView followersCountTextView;

  @NonNull
  public final TextView followersTextView;

  @NonNull
  public final TextView followingCountTextView;

  @NonNull
  public final TextView followingTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView micToGuestButton;

  @NonNull
  public final TextView micToHostButton;

  @NonNull
  public final TextView reservingTextView;

  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Read back by getViewModel; assigning it is left to the setViewModel implementation.
   */
  @Bindable
  public UserDetailViewModel mViewModel;

  public FragmentUserDetailBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blockButtonImageView, TextView descriptionTextView,
      View dummyView, TextView followersCountTextView, TextView followersTextView,
      TextView followingCountTextView, TextView followingTextView, Guideline guideline,
      TextView micToGuestButton, TextView micToHostButton, TextView reservingTextView,
      CoordinatorLayout snackbarLayout, ImageView userImageView, TextView userNameTextView) {
    // _localFieldCount is the number of observable slots the subclass may register. The view
    // references below are set once here and are final afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockButtonImageView = blockButtonImageView;
    this.descriptionTextView = descriptionTextView;
    this.dummyView = dummyView;
    this.followersCountTextView = followersCountTextView;
    this.followersTextView = followersTextView;
    this.followingCountTextView = followingCountTextView;
    this.followingTextView = followingTextView;
    this.guideline = guideline;
    this.micToGuestButton = micToGuestButton;
    this.micToHostButton = micToHostButton;
    this.reservingTextView = reservingTextView;
    this.snackbarLayout = snackbarLayout;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);

  @Nullable
  public UserDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated without being attached to
    // any view group.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds, and the result is cast to this type.
    return ViewDataBinding.<FragmentUserDetailBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_user_detail_bottom_sheet, root, attachToRoot, component);
  }

  public static FragmentUserDetailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDetailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a fragment_user_detail_bottom_sheet layout, since the layout
    // id passed here decides which binding is created.
    return (FragmentUserDetailBottomSheetBinding)bind(component, view, R.layout.fragment_user_detail_bottom_sheet);
  }
}
