/*
 * Declares the binding for music_start_chat_item: six view handles (a frame, a song icon, artist,
 * song and user-name text views, and a user image) plus the bindable Message. All static inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.music_start_chat_item. Those that lack a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setMessage and fills the
 * views.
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

public abstract class MusicStartChatItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundMessageLayout;

  @NonNull
  public final ImageView iconSong;

  @NonNull
  public final TextView textArtist;

  @NonNull
  public final TextView textSong;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * getMessage returns this field as stored; only setMessage schedules a rebind after a change.
   */
  @Bindable
  public Message mMessage;

  /**
   * The view arguments are stored by position, so a subclass must pass them in parameter order:
   * frame, icon, artist, song, image, name.
   */
  public MusicStartChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundMessageLayout, ImageView iconSong, TextView textArtist,
      TextView textSong, ImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundMessageLayout = backgroundMessageLayout;
    this.iconSong = iconSong;
    this.textArtist = textArtist;
    this.textSong = textSong;
    this.userImage = userImage;
    this.userName = userName;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static MusicStartChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MusicStartChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicStartChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; the binding is returned either way.
    return ViewDataBinding.<MusicStartChatItemBinding>inflateInternal(inflater, R.layout.music_start_chat_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MusicStartChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MusicStartChatItemBinding>inflateInternal(inflater, R.layout.music_start_chat_item, null, false, component);
  }

  public static MusicStartChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicStartChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from music_start_chat_item and casts the result to this type.
    return (MusicStartChatItemBinding)bind(component, view, R.layout.music_start_chat_item);
  }
}
