/*
 * Declares the view fields and the bindable view model for the utadama stock list dialog layout,
 * plus static factories that inflate that layout or bind an existing view. Each factory ends in a
 * base class helper called with R.layout.dialog_fragment_utadama_stock_list, and the overloads
 * without a component supply DataBindingUtil's default one. The views are fixed at construction.
 * The view model is set later through setViewModel, which a subclass implements, and is read back
 * through getViewModel.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.utadamastock.UtadamaStockListViewModel;

public abstract class DialogFragmentUtadamaStockListBinding extends androidx.databinding.ViewDataBinding {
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

  public DialogFragmentUtadamaStockListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout close, LinearLayout container,
      TextView continuableMinutesLabel, NanaProgressBar progressBar, RecyclerView recyclerView,
      TextView utadamaCount) {
    // The local field count comes from the subclass and tells the base class how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.continuableMinutesLabel = continuableMinutesLabel;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.utadamaCount = utadamaCount;
  }

  public static DialogFragmentUtadamaStockListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentUtadamaStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentUtadamaStockListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentUtadamaStockListBinding)bind(component, view, R.layout.dialog_fragment_utadama_stock_list);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentUtadamaStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFragmentUtadamaStockListBinding)inflateInternal(inflater, R.layout.dialog_fragment_utadama_stock_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentUtadamaStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentUtadamaStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it.
    return (DialogFragmentUtadamaStockListBinding)inflateInternal(inflater, R.layout.dialog_fragment_utadama_stock_list, null, false, component);
  }

  @Nullable
  public UtadamaStockListViewModel getViewModel() {
    // Returns the field as last set, which is null before any setViewModel call.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UtadamaStockListViewModel viewModel);
}
