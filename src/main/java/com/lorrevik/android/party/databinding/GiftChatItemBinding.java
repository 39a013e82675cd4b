/*
 * Exposes the gift_chat_item layout's three views as typed fields, plus one bindable Message, to
 * code that shows a chat entry. Callers get an instance from the static inflate or bind factories,
 * then call setMessage. The concrete subclass decides which views the message drives and when they
 * refresh. The view references are fixed at construction, and mMessage is the only mutable state.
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

public abstract class GiftChatItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundMessageLayout;

  @NonNull
  public final TextView giftTextView;

  @NonNull
  public final ImageView userImage;

  /**
   * Holds the last value passed to setMessage, and getMessage returns it as is, so it stays null
   * until the first call.
   */
  @Bindable
  public Message mMessage;

  public GiftChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundMessageLayout, TextView giftTextView, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundMessageLayout = backgroundMessageLayout;
    this.giftTextView = giftTextView;
    this.userImage = userImage;
  }

  /**
   * Implementations must store the argument in mMessage, because getMessage reads that field and
   * nothing else.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  /**
   * Fills in DataBindingUtil's default component and goes on to the four-argument overload that
   * does the inflating.
   */
  @NonNull
  public static GiftChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftChatItemBinding>inflateInternal(inflater, R.layout.gift_chat_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static GiftChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GiftChatItemBinding>inflateInternal(inflater, R.layout.gift_chat_item, null, false, component);
  }

  public static GiftChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the gift_chat_item layout, because the result is cast to this binding
   * type.
   */
  @Deprecated
  public static GiftChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftChatItemBinding)bind(component, view, R.layout.gift_chat_item);
  }
}
