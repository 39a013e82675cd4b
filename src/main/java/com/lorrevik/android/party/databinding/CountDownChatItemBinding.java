/*
 * Exposes the comment text and time icon of the count_down_chat_item layout as fields. The short
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated overloads.
 * Those overloads inflate or bind R.layout.count_down_chat_item through ViewDataBinding and cast
 * the result to this type.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class CountDownChatItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final ImageView timeIcon;

  /**
   * The subclass passes in the views it found; _localFieldCount is the number of observable fields
   * it watches.
   */
  public CountDownChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentTextView, ImageView timeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTextView = commentTextView;
    this.timeIcon = timeIcon;
  }

  @NonNull
  public static CountDownChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountDownChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CountDownChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountDownChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CountDownChatItemBinding)ViewDataBinding.<CountDownChatItemBinding>inflateInternal(inflater, R.layout.count_down_chat_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CountDownChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent.
    return (CountDownChatItemBinding)ViewDataBinding.<CountDownChatItemBinding>inflateInternal(inflater, R.layout.count_down_chat_item, null, false, component);
  }

  @Deprecated
  public static CountDownChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already exists rather than inflating a new one, cast to
    // this type.
    return (CountDownChatItemBinding)bind(component, view, R.layout.count_down_chat_item);
  }
}
