/*
 * Binds the join_chat_item layout to one live Message. The class exposes a FrameLayout background,
 * a comment TextView and a user ImageView as final fields, and keeps the message in mMessage for a
 * subclass's setMessage to fill. Each inflate and bind overload without a component argument looks
 * up DataBindingUtil's default component and forwards to the overload that takes one.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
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

import com.lorrevik.android.model.live.Message;

public abstract class JoinChatItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundMessageLayout;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final ImageView userImage;

  /**
   * Null until setMessage stores a value; getMessage returns this same reference.
   */
  @Bindable
  public Message mMessage;

  /**
   * Views are stored in parameter order, so a subclass must pass its mapped views in exactly this
   * order.
   */
  public JoinChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundMessageLayout, TextView commentTextView, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundMessageLayout = backgroundMessageLayout;
    this.commentTextView = commentTextView;
    this.userImage = userImage;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static JoinChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot are passed through, so parent layout params can apply
    // whether or not the view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoinChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached root view with no parent-derived
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.join_chat_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static JoinChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinChatItemBinding>inflateInternal(inflater, R.layout.join_chat_item, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from join_chat_item; the cast in the overload below
   * assumes that layout.
   */
  public static JoinChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (JoinChatItemBinding)bind(component, view, R.layout.join_chat_item);
  }
}
