/*
 * Declares the data-binding class for the utadama stock list dialog layout. It holds the views
 * with ids as final fields plus a bindable view model, while a concrete subclass supplies
 * setViewModel. Every factory method ends in a ViewDataBinding call with this layout's id. These
 * calls use DataBindingUtil's default component unless a component is passed to one of the
 * deprecated overloads.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.liveimprove.R;
import com.lorrevik.android.liveimprove.room.utadamastock.UtadamaStockListViewModel;

public abstract class DialogFragmentLiveUtadamaStockListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView continuableMinutesLabel;

  @NonNull
  public final NanaProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView utadamaCount;

  @Bindable
  public UtadamaStockListViewModel mViewModel;

  public DialogFragmentLiveUtadamaStockListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout close, LinearLayout container,
      TextView continuableMinutesLabel, NanaProgressBar progressBar, RecyclerView recyclerView,
      TextView utadamaCount) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // view arguments arrive already found.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.continuableMinutesLabel = continuableMinutesLabel;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.utadamaCount = utadamaCount;
  }

  /**
   * Implemented by the concrete subclass; a null view model is accepted.
   */
  public abstract void setViewModel(@Nullable UtadamaStockListViewModel viewModel);

  @Nullable
  public UtadamaStockListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentLiveUtadamaStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLiveUtadamaStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result's root is detached and its layout attributes are not
    // resolved against a container.
    return ViewDataBinding.<DialogFragmentLiveUtadamaStockListBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_utadama_stock_list, null, false, component);
  }

  @NonNull
  public static DialogFragmentLiveUtadamaStockListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLiveUtadamaStockListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding for the given component,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<DialogFragmentLiveUtadamaStockListBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_utadama_stock_list, root, attachToRoot, component);
  }

  public static DialogFragmentLiveUtadamaStockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLiveUtadamaStockListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for an existing view of this layout; the
    // cast relies on this layout id mapping to this class.
    return (DialogFragmentLiveUtadamaStockListBinding)bind(component, view, R.layout.dialog_fragment_live_utadama_stock_list);
  }
}
