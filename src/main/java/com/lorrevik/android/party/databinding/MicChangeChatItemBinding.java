/*
 * Declares the binding for the mic_change_chat_item layout: public handles to its frame, text and
 * image views, the bindable Message, and static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.mic_change_chat_item. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Writing the message is left to
 * the concrete subclass through the abstract setMessage.
 */
package com.lorrevik.android.party.databinding;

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
import com.lorrevik.android.party.R;

public abstract class MicChangeChatItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundMessageLayout;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final ImageView userImage;

  /**
   * getMessage reads this field directly; assigning it without setMessage marks nothing dirty, so
   * the views are not rebound.
   */
  @Bindable
  public Message mMessage;

  public MicChangeChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static MicChangeChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MicChangeChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MicChangeChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MicChangeChatItemBinding>inflateInternal(inflater, R.layout.mic_change_chat_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MicChangeChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root view itself.
    return ViewDataBinding.<MicChangeChatItemBinding>inflateInternal(inflater, R.layout.mic_change_chat_item, null, false, component);
  }

  public static MicChangeChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MicChangeChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // mic_change_chat_item.
    return (MicChangeChatItemBinding)bind(component, view, R.layout.mic_change_chat_item);
  }
}
