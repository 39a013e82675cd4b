/*
 * Abstract data-binding base for the point purchase list dialog. It keeps nine view references
 * from that layout, including a RecyclerView and the point labels, and declares no bindable
 * variables of its own. The static inflate and bind overloads all reach ViewDataBinding with the
 * dialog_fragment_point_purchase_list layout, filling in DataBindingUtil's default component when
 * the caller gives none, and cast the result to this type.
 */
package com.lorrevik.android.common.databinding;

import com.lorrevik.android.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public abstract class DialogFragmentPointPurchaseListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout close;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView currentPoint;
  @NonNull
  public final TextView myPointsLabel;
  @NonNull
  public final Button pointGetButton;
  @NonNull
  public final LinearLayout pointGetCell;
  @NonNull
  public final ImageView qaButton;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView termOfUse;

  /**
   * localFieldCount is the number of observable values the concrete subclass tracks, and it is
   * passed through unchanged.
   */
  public DialogFragmentPointPurchaseListBinding(Object component, View view, int localFieldCount, FrameLayout close, LinearLayout container, TextView currentPoint, TextView myPointsLabel, Button pointGetButton, LinearLayout pointGetCell, ImageView qaButton, RecyclerView recyclerView, TextView termOfUse) {
    super(component, view, localFieldCount);
    this.close = close;
    this.container = container;
    this.currentPoint = currentPoint;
    this.myPointsLabel = myPointsLabel;
    this.pointGetButton = pointGetButton;
    this.pointGetCell = pointGetCell;
    this.qaButton = qaButton;
    this.recyclerView = recyclerView;
    this.termOfUse = termOfUse;
  }

  @NonNull
  public static DialogFragmentPointPurchaseListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Uses the default binding component; the four-argument overload does the work.
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPointPurchaseListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // The cast relies on that layout's binding being a subclass of this type.
    return (DialogFragmentPointPurchaseListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_fragment_point_purchase_list, viewGroup, attachToParent, component);
  }

  @NonNull
  public static DialogFragmentPointPurchaseListBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPointPurchaseListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // A null parent and false leave the inflated view unattached, so the caller must add it to a
    // parent.
    return (DialogFragmentPointPurchaseListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_fragment_point_purchase_list, null, false, component);
  }

  public static DialogFragmentPointPurchaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPointPurchaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the purchase list layout.
    return (DialogFragmentPointPurchaseListBinding) ViewDataBinding.bind(component, view, R.layout.dialog_fragment_point_purchase_list);
  }
}
