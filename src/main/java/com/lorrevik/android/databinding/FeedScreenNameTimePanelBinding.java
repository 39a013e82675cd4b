/*
 * Abstract data binding for the feed_screen_name_time_panel layout, exposing its icon and two text
 * views plus two bindable string variables, timeline and user name. The setters are abstract, so a
 * concrete subclass stores each value and schedules a rebind, while the getters just read the
 * stored fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and DataBindingUtil supplies the default component
 * when none is given.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public abstract class FeedScreenNameTimePanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconTimeline;

  @NonNull
  public final TextView textTimeline;

  @NonNull
  public final TextView textUserName;

  /**
   * Written by the subclass setter and read both by getTimeline and by the rebind pass that copies
   * it into the text view.
   */
  @Bindable
  public String mTimeline;

  /**
   * Same pattern as mTimeline: the setter writes it and the rebind pass copies it into
   * textUserName.
   */
  @Bindable
  public String mUserName;

  public FeedScreenNameTimePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconTimeline, TextView textTimeline, TextView textUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTimeline = iconTimeline;
    this.textTimeline = textTimeline;
    this.textUserName = textUserName;
  }

  public abstract void setTimeline(@Nullable String timeline);

  @Nullable
  public String getTimeline() {
    return mTimeline;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @NonNull
  public static FeedScreenNameTimePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument form routes through the (inflater, component) overload, so it inflates
    // with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedScreenNameTimePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedScreenNameTimePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the framework registered for
    // it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FeedScreenNameTimePanelBinding>inflateInternal(inflater, R.layout.feed_screen_name_time_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedScreenNameTimePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedScreenNameTimePanelBinding>inflateInternal(inflater, R.layout.feed_screen_name_time_panel, null, false, component);
  }

  public static FeedScreenNameTimePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedScreenNameTimePanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning the binding registered for this layout id; a view
    // inflated from a different layout fails here.
    return (FeedScreenNameTimePanelBinding)bind(component, view, R.layout.feed_screen_name_time_panel);
  }
}
