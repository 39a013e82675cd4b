/*
 * Holds typed references to the views of the fragment_first_run_recommend_users layout and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and
 * both bind overloads end in ViewDataBinding.bind. In each case the caller receives the concrete
 * subclass that the data binding library maps to this layout. The view fields are assigned once in
 * the constructor, from views the subclass has already located, and never change afterwards.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NanaProgressBar;

public abstract class FragmentFirstRunRecommendUsersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout firstRunFragmentContainer;

  @NonNull
  public final ImageView icNanachan;

  @NonNull
  public final TextView nanachanMessage;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final AppCompatTextView startButton;

  /**
   * The concrete subclass calls this with views it has already found in the inflated tree.
   * _localFieldCount is the number of observable slots the subclass tracks, and it is forwarded
   * unchanged to ViewDataBinding.
   */
  public FragmentFirstRunRecommendUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout firstRunFragmentContainer, ImageView icNanachan,
      TextView nanachanMessage, NanaProgressBar progressBar, RecyclerView recyclerView,
      CoordinatorLayout snackbarLayout, AppCompatTextView startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRunFragmentContainer = firstRunFragmentContainer;
    this.icNanachan = icNanachan;
    this.nanachanMessage = nanachanMessage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.snackbarLayout = snackbarLayout;
    this.startButton = startButton;
  }

  @NonNull
  public static FragmentFirstRunRecommendUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root comes back detached and no
    // parent applies its XML layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirstRunRecommendUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstRunRecommendUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the XML to inflate and the binding class the library creates for
    // it.
    return ViewDataBinding.<FragmentFirstRunRecommendUsersBinding>inflateInternal(inflater, R.layout.fragment_first_run_recommend_users, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFirstRunRecommendUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstRunRecommendUsersBinding>inflateInternal(inflater, R.layout.fragment_first_run_recommend_users, null, false, component);
  }

  /**
   * The view should be the root of this layout, the view that setRootTag marked when the binding
   * was created.
   */
  public static FragmentFirstRunRecommendUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstRunRecommendUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding the library returns for this layout id is of this type.
    return (FragmentFirstRunRecommendUsersBinding)bind(component, view, R.layout.fragment_first_run_recommend_users);
  }
}
