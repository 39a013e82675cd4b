/*
 * Declares the data-binding holder for the collaboration list header: fields for the card, its
 * header layout and title, plus a bindable HeaderViewModel that a concrete subclass applies. All
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * collaboration_list_header. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.collaborator.CollaboratorAdapter;

public abstract class CollaborationListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  /**
   * Set through setViewmodel and returned unchanged by getViewmodel; it may be null, and the
   * subclass then shows its default values.
   */
  @Bindable
  public CollaboratorAdapter.HeaderViewModel mViewmodel;

  /**
   * The subclass supplies the views after mapping the inflated layout, so these final fields are
   * set once.
   */
  public CollaborationListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayout headerLayout, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
  }

  public abstract void setViewmodel(@Nullable CollaboratorAdapter.HeaderViewModel viewmodel);

  @Nullable
  public CollaboratorAdapter.HeaderViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CollaborationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollaborationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollaborationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the binding built for the inflated view, and the type argument types
    // the result to this class.
    return ViewDataBinding.<CollaborationListHeaderBinding>inflateInternal(inflater, R.layout.collaboration_list_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CollaborationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollaborationListHeaderBinding>inflateInternal(inflater, R.layout.collaboration_list_header, null, false, component);
  }

  public static CollaborationListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollaborationListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the one-argument form above reaches this
    // method with the default component.
    return (CollaborationListHeaderBinding)bind(component, view, R.layout.collaboration_list_header);
  }
}
