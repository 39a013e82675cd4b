/*
 * Declares the data-binding holder for the continue_chat_item layout. It holds a background
 * FrameLayout, subtitle and title text views, a time icon, three user image views and a bindable
 * Message. Each inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind
 * with the continue_chat_item layout id, using DataBindingUtil's default component when none is
 * passed. Storing the message and refreshing the views are left to the concrete subclass through
 * the abstract setMessage.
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

public abstract class ContinueChatItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundMessageLayout;

  @NonNull
  public final TextView continueSubtitleView;

  @NonNull
  public final TextView continueTitleView;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final ImageView userImageFirst;

  @NonNull
  public final ImageView userImageSecond;

  @NonNull
  public final ImageView userImageThird;

  /**
   * Written through setMessage in a subclass. getMessage returns it as is, which is null before
   * any assignment.
   */
  @Bindable
  public Message mMessage;

  /**
   * The seven view arguments are resolved from the layout by the caller. The base class receives
   * only the component, the root and the count of observable fields.
   */
  public ContinueChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundMessageLayout, TextView continueSubtitleView,
      TextView continueTitleView, ImageView timeIcon, ImageView userImageFirst,
      ImageView userImageSecond, ImageView userImageThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundMessageLayout = backgroundMessageLayout;
    this.continueSubtitleView = continueSubtitleView;
    this.continueTitleView = continueTitleView;
    this.timeIcon = timeIcon;
    this.userImageFirst = userImageFirst;
    this.userImageSecond = userImageSecond;
    this.userImageThird = userImageThird;
  }

  /**
   * Abstract, so each concrete binding decides how storing a message marks its views for update.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ContinueChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContinueChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContinueChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates with a null parent and no attaching, whatever the component.
    return ViewDataBinding.<ContinueChatItemBinding>inflateInternal(inflater, R.layout.continue_chat_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ContinueChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, inflateInternal adds the inflated view to root.
    return ViewDataBinding.<ContinueChatItemBinding>inflateInternal(inflater, R.layout.continue_chat_item, root, attachToRoot, bindingComponent);
  }

  public static ContinueChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContinueChatItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from the continue_chat_item layout, since the lookup uses that layout id
    // and the result is cast to this type.
    return (ContinueChatItemBinding)bind(bindingComponent, view, R.layout.continue_chat_item);
  }
}
