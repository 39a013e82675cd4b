/*
 * Gives typed access to the item_channel_list layout's image and two text views, and carries one
 * bindable ChannelResponse for a row in a channel list. The static inflate and bind factories
 * create the binding, and setChannel hands it the data to show. The subclass turns the channel
 * into view contents. The three view references never change after construction, and mChannel is
 * the only state that does.
 */
package com.lorrevik.android.party.databinding;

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

import com.lorrevik.android.model.network.response.ChannelResponse;
import com.lorrevik.android.party.R;

public abstract class ItemChannelListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Last value given to setChannel; getChannel returns it directly, so it reads null before the
   * first call.
   */
  @Bindable
  public ChannelResponse mChannel;

  /**
   * The subclass passes the views already cast; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ItemChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * An implementation has to keep the argument in mChannel for getChannel to return it.
   */
  public abstract void setChannel(@Nullable ChannelResponse channel);

  @Nullable
  public ChannelResponse getChannel() {
    return mChannel;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the overload that calls
   * inflateInternal.
   */
  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelListBinding>inflateInternal(inflater, R.layout.item_channel_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent for layout params, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelListBinding>inflateInternal(inflater, R.layout.item_channel_list, null, false, component);
  }

  public static ItemChannelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_channel_list, because the result is cast to this
   * type.
   */
  @Deprecated
  public static ItemChannelListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChannelListBinding)bind(component, view, R.layout.item_channel_list);
  }
}
