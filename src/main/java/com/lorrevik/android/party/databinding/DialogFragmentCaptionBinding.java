/*
 * Holds the views of the caption dialog layout and the inflate and bind entry points for it, and
 * leaves the view model setter to a subclass. The constructor stores the eight views it is handed.
 * getViewModel reads mViewModel, which the subclass's setViewModel writes. Each static helper
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. Those overloads inflate or bind R.layout.dialog_fragment_caption through
 * ViewDataBinding.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.caption.dialog.CaptionDialogViewModel;

public abstract class DialogFragmentCaptionBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelReservationButton;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textArtist;

  @NonNull
  public final TextView textSongTitle;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public CaptionDialogViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass
   * registers. The views are stored exactly as they are passed in.
   */
  public DialogFragmentCaptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelReservationButton, ConstraintLayout contentView,
      TabLayout tabLayout, TextView textArtist, TextView textSongTitle, TextView textUserName,
      ImageView userImageView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReservationButton = cancelReservationButton;
    this.contentView = contentView;
    this.tabLayout = tabLayout;
    this.textArtist = textArtist;
    this.textSongTitle = textSongTitle;
    this.textUserName = textUserName;
    this.userImageView = userImageView;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses must assign mViewModel here, because getViewModel returns that field.
   */
  public abstract void setViewModel(@Nullable CaptionDialogViewModel viewModel);

  @Nullable
  public CaptionDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Whether the new view hierarchy is added to root depends on attachToRoot. root may be null.
   */
  @NonNull
  public static DialogFragmentCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: the delegate passes a null root and attachToRoot false.
   */
  @NonNull
  public static DialogFragmentCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static DialogFragmentCaptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here, always with the caption dialog layout id.
    return ViewDataBinding.<DialogFragmentCaptionBinding>inflateInternal(inflater, R.layout.dialog_fragment_caption, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCaptionBinding>inflateInternal(inflater, R.layout.dialog_fragment_caption, null, false, component);
  }

  @Deprecated
  public static DialogFragmentCaptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this binding type for the caption dialog layout.
    return (DialogFragmentCaptionBinding)bind(component, view, R.layout.dialog_fragment_caption);
  }
}
