/*
 * Holds typed references to the views of the community detail drawer layout and offers static
 * entry points that either inflate that layout or wrap a view tree already inflated from it. Each
 * entry point either fills in the library's default binding component or takes one from the
 * caller. Every path then goes to a shared ViewDataBinding helper with the same layout resource
 * id. Because the class is abstract, the instance that comes back is always a subclass, whose
 * constructor supplies every view field.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrevik.android.R;

/**
 * Abstract, so a subclass must locate each view in the inflated tree and pass it into the
 * constructor below.
 */
public abstract class ViewCommunityDetailDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView applauseSound;

  @NonNull
  public final TextView applauseSoundText;

  @NonNull
  public final FrameLayout applausedLayout;

  @NonNull
  public final EditText editTextChat;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final TextView joinText;

  @NonNull
  public final TextView mySound;

  @NonNull
  public final FrameLayout mySoundLayout;

  @NonNull
  public final TextView mySoundText;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final TextView playlist;

  @NonNull
  public final FrameLayout playlistLayout;

  @NonNull
  public final TextView playlistText;

  @NonNull
  public final LinearLayout postLayout;

  @NonNull
  public final FrameLayout rippleOpenButton;

  @NonNull
  public final FrameLayout rippleSendButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final RelativeLayout visibleLayout;

  /**
   * All views are passed by position, and eleven of them share the type TextView. A subclass that
   * swaps two of them still compiles but silently binds the wrong view, so its argument order must
   * match this parameter list exactly.
   */
  public ViewCommunityDetailDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applauseSound, TextView applauseSoundText, FrameLayout applausedLayout,
      EditText editTextChat, Button joinButton, TextView joinText, TextView mySound,
      FrameLayout mySoundLayout, TextView mySoundText, TextView openButton, TextView playlist,
      FrameLayout playlistLayout, TextView playlistText, LinearLayout postLayout,
      FrameLayout rippleOpenButton, FrameLayout rippleSendButton, TextView sendButton,
      RelativeLayout visibleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so once assigned here a binding never points at a different view.
    this.applauseSound = applauseSound;
    this.applauseSoundText = applauseSoundText;
    this.applausedLayout = applausedLayout;
    this.editTextChat = editTextChat;
    this.joinButton = joinButton;
    this.joinText = joinText;
    this.mySound = mySound;
    this.mySoundLayout = mySoundLayout;
    this.mySoundText = mySoundText;
    this.openButton = openButton;
    this.playlist = playlist;
    this.playlistLayout = playlistLayout;
    this.playlistText = playlistText;
    this.postLayout = postLayout;
    this.rippleOpenButton = rippleOpenButton;
    this.rippleSendButton = rippleSendButton;
    this.sendButton = sendButton;
    this.visibleLayout = visibleLayout;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ViewCommunityDetailDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the three-argument overload funnels into it. It inflates
   * R.layout.view_community_detail_drawer through inflateInternal, using the given component.
   */
  @NonNull
  @Deprecated
  public static ViewCommunityDetailDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_community_detail_drawer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the overload below, using the default
   * component.
   */
  @NonNull
  public static ViewCommunityDetailDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because it passes a null parent and false, the result is detached and gets no parent layout
   * parameters, so the caller must place getRoot() in a container itself.
   */
  @NonNull
  @Deprecated
  public static ViewCommunityDetailDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_community_detail_drawer, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static ViewCommunityDetailDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommunityDetailDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommunityDetailDrawerBinding)bind(component, view, R.layout.view_community_detail_drawer);
  }
}
