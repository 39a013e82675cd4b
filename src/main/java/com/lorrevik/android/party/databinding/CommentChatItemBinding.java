/*
 * Declares the data-binding holder for the comment_chat_item layout: a comment text view, a user
 * image view, a user name view and a bindable Message. Every static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with the comment_chat_item layout id. When no
 * binding component is passed, DataBindingUtil's default component is used. setMessage is
 * abstract, so a concrete subclass must store the message and schedule the view update.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.model.live.Message;

public abstract class CommentChatItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Set through setMessage. Reading it through getMessage returns null until a message has been
   * assigned.
   */
  @Bindable
  public Message mMessage;

  /**
   * The view arguments arrive already resolved from the layout. The base constructor receives the
   * local field count, which is how many observable fields the binding watches.
   */
  public CommentChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentTextView, ImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTextView = commentTextView;
    this.userImage = userImage;
    this.userName = userName;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static CommentChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attaching, so only the layout id and the component vary
    // here.
    return ViewDataBinding.<CommentChatItemBinding>inflateInternal(inflater, R.layout.comment_chat_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommentChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent and attach flag are passed straight to inflateInternal, which does the attaching
    // when attachToRoot is true.
    return ViewDataBinding.<CommentChatItemBinding>inflateInternal(inflater, R.layout.comment_chat_item, root, attachToRoot, bindingComponent);
  }

  public static CommentChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentChatItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view by the comment_chat_item layout id and casts the result. That
    // requires the view to come from that layout.
    return (CommentChatItemBinding)bind(bindingComponent, view, R.layout.comment_chat_item);
  }
}
