/*
 * Abstract binding for the search sound history layout, exposing its RecyclerView as a final
 * field. The static inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.view_search_sound_history and cast the result. The non-deprecated overloads supply
 * DataBindingUtil's default component. The subclass resolves the list view and passes it to the
 * constructor.
 */
package com.lorrevik.android.common.databinding;

import com.lorrevik.android.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public abstract class ViewSearchSoundHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchHistoryList;

  /**
   * The local field count goes to ViewDataBinding to size its observable slots; the list reference
   * is fixed once assigned.
   */
  public ViewSearchSoundHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView searchHistoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchHistoryList = searchHistoryList;
  }

  @NonNull
  public static ViewSearchSoundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the deprecated overload's cast and layout id by passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchSoundHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSearchSoundHistoryBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchSoundHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewSearchSoundHistoryBinding)bind(bindingComponent, view, R.layout.view_search_sound_history);
  }

  @Deprecated
  @NonNull
  public static ViewSearchSoundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated views are added to that parent.
    return (ViewSearchSoundHistoryBinding)inflateInternal(inflater, R.layout.view_search_sound_history, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewSearchSoundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and no attach.
    return (ViewSearchSoundHistoryBinding)inflateInternal(inflater, R.layout.view_search_sound_history, null, false, bindingComponent);
  }
}
