/*
 * Abstract data-binding class for the community creation screen, holding one final reference per
 * view in R.layout.fragment_community_create. The static inflate and bind methods all end in one
 * of two library calls: ViewDataBinding.inflateInternal or ViewDataBinding.bind, each given that
 * layout id. Overloads without a component add DataBindingUtil.getDefaultComponent() and pass it
 * to the deprecated overloads that take one. A subclass looks up the views and passes them to the
 * constructor, which stores each one in its field.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;

/**
 * The view fields are public and final, set once in the constructor, so callers read them directly
 * for the life of the binding.
 */
public abstract class FragmentCommunityCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editTextCommunityName;

  @NonNull
  public final View editTextCommunityNameBorder;

  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final View imageView;

  @NonNull
  public final View imageViewBorder;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View relativeLayoutCategoryBorder;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewCommunityImage;

  @NonNull
  public final TextView textViewCommunityName;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields it reserves
   * listeners for. The other arguments are stored unchanged in the field of the same name, so a
   * subclass must pass them in exactly this order.
   */
  public FragmentCommunityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinatorLayout, EditText editTextCommunityName,
      View editTextCommunityNameBorder, EditText editTextDescription, ImageView imageProfile,
      View imageView, View imageViewBorder, RelativeLayout relativeLayout,
      View relativeLayoutCategoryBorder, Spinner spinnerCategory, StatusBarView statusBarView,
      TextView textViewCategory, TextView textViewCommunityImage, TextView textViewCommunityName,
      TextView textViewDescription, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextCommunityName = editTextCommunityName;
    this.editTextCommunityNameBorder = editTextCommunityNameBorder;
    this.editTextDescription = editTextDescription;
    this.imageProfile = imageProfile;
    this.imageView = imageView;
    this.imageViewBorder = imageViewBorder;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutCategoryBorder = relativeLayoutCategoryBorder;
    this.spinnerCategory = spinnerCategory;
    this.statusBarView = statusBarView;
    this.textViewCategory = textViewCategory;
    this.textViewCommunityImage = textViewCommunityImage;
    this.textViewCommunityName = textViewCommunityName;
    this.textViewDescription = textViewDescription;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCommunityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with DataBindingUtil.getDefaultComponent() passed
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this goes to the two-argument overload, which inflates with a null root and
    // attachToRoot false. The returned root therefore has no parent and gets no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_community_create and returns the binding the library
    // creates for it. When attachToRoot is true, the new tree is also added to root.
    return ViewDataBinding.<FragmentCommunityCreateBinding>inflateInternal(inflater, R.layout.fragment_community_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<FragmentCommunityCreateBinding>inflateInternal(inflater, R.layout.fragment_community_create, null, false, component);
  }

  public static FragmentCommunityCreateBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up or creates the binding for this layout id on the given view. The cast
    // assumes the view was inflated from fragment_community_create.
    return (FragmentCommunityCreateBinding)bind(component, view, R.layout.fragment_community_create);
  }
}
