/*
 * Declares the data-binding holder for a collaboration list item: public fields for its child
 * views plus a bindable CollaboratorViewModel that a concrete subclass turns into view content.
 * The static inflate and bind methods never construct the class directly. They go through
 * ViewDataBinding.inflateInternal or bind with this layout's ID and a component, and type the
 * result to this class. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.collaborator.CollaboratorAdapter;

public abstract class CollaborationListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemLayoutContainer;

  @NonNull
  public final ImageView partId;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final TextView songTile;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView timeline;

  @NonNull
  public final TextView userName;

  @Bindable
  public CollaboratorAdapter.CollaboratorViewModel mViewmodel;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the subclass passes 0 because it observes no
   * fields.
   */
  public CollaborationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemLayoutContainer, ImageView partId, ImageView profilePic, TextView songTile,
      ImageView timeIcon, TextView timeline, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayoutContainer = itemLayoutContainer;
    this.partId = partId;
    this.profilePic = profilePic;
    this.songTile = songTile;
    this.timeIcon = timeIcon;
    this.timeline = timeline;
    this.userName = userName;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind, so view content
   * changes only after executeBindings runs.
   */
  public abstract void setViewmodel(@Nullable CollaboratorAdapter.CollaboratorViewModel viewmodel);

  @Nullable
  public CollaboratorAdapter.CollaboratorViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CollaborationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so this path also ends in inflateInternal, with a null
    // root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollaborationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollaborationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the data-binding machinery which binding to create for the inflated
    // view; the type argument types the result to this class.
    return ViewDataBinding.<CollaborationListBinding>inflateInternal(inflater, R.layout.collaboration_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CollaborationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollaborationListBinding>inflateInternal(inflater, R.layout.collaboration_list, null, false, component);
  }

  public static CollaborationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollaborationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the layout ID selects the binding,
    // and the result is cast to this type.
    return (CollaborationListBinding)bind(component, view, R.layout.collaboration_list);
  }
}
