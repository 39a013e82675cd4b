/*
 * Exposes the header views of the daily play-count list, an icon and a title. Static factories
 * inflate R.layout.view_daily_play_count_sound_list_header or wrap an existing tree, supplying the
 * default binding component when none is given, and pass the work to ViewDataBinding helpers.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrevik.android.R;

/**
 * Abstract, so its instances come from a subclass that locates the icon and the title.
 */
public abstract class ViewDailyPlayCountSoundListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconReportList;

  @NonNull
  public final TextView title;

  /**
   * The icon comes before the title, and a subclass must pass them in that order.
   */
  public ViewDailyPlayCountSoundListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconReportList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconReportList = iconReportList;
    this.title = title;
  }

  /**
   * With attachToRoot true the header is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ViewDailyPlayCountSoundListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but it is where the three-argument overload ends; it inflates through
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ViewDailyPlayCountSoundListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_daily_play_count_sound_list_header, root, attachToRoot, component);
  }

  /**
   * Produces a detached header with no parent layout parameters, using the default component.
   */
  @NonNull
  public static ViewDailyPlayCountSoundListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false mean the caller must add getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static ViewDailyPlayCountSoundListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_daily_play_count_sound_list_header, null, false, component);
  }

  /**
   * Reuses an already inflated header tree instead of inflating a new one.
   */
  public static ViewDailyPlayCountSoundListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDailyPlayCountSoundListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the shared bind helper is cast to this header type.
    return (ViewDailyPlayCountSoundListHeaderBinding)bind(component, view, R.layout.view_daily_play_count_sound_list_header);
  }
}
