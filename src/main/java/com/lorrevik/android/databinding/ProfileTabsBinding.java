/*
 * Holds typed references to the views of the profile_tabs layout, together with a bindable
 * ProfileViewModel variable. The views are four tab cells, each made of a FrameLayout container, a
 * label TextView and a count TextView, plus six border views. The static inflate and bind
 * factories all lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.profile_tabs, and use DataBindingUtil's default component when the caller gives none.
 * The concrete subclass looks the views up, passes them to this constructor, and implements
 * setViewmodel so that a new view model triggers a rebind.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

import unnamed.ProfileViewModel;

public abstract class ProfileTabsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final View centerHorizontalBorder;

  @NonNull
  public final View centerVerticalBorder;

  @NonNull
  public final View endBorder;

  @NonNull
  public final TextView labelApplause;

  @NonNull
  public final TextView labelCommunity;

  @NonNull
  public final TextView labelPlaylist;

  @NonNull
  public final TextView labelSound;

  /**
   * Tab containers whose clickability and click listeners the subclass sets from the view model;
   * the label TextViews receive no bound values.
   */
  @NonNull
  public final FrameLayout layoutApplause;

  @NonNull
  public final FrameLayout layoutCommunity;

  @NonNull
  public final FrameLayout layoutPlaylist;

  @NonNull
  public final FrameLayout layoutSound;

  @NonNull
  public final View startBorder;

  @NonNull
  public final TextView textApplauseCount;

  @NonNull
  public final TextView textCommunityCount;

  @NonNull
  public final TextView textPlaylistCount;

  @NonNull
  public final TextView textSoundCount;

  @NonNull
  public final View topBorder;

  /**
   * Current view model, written by the subclass's setViewmodel and read by getViewmodel and by the
   * subclass's binding pass; null until set.
   */
  @Bindable
  public ProfileViewModel mViewmodel;

  public ProfileTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBorder, View centerHorizontalBorder, View centerVerticalBorder, View endBorder,
      TextView labelApplause, TextView labelCommunity, TextView labelPlaylist, TextView labelSound,
      FrameLayout layoutApplause, FrameLayout layoutCommunity, FrameLayout layoutPlaylist,
      FrameLayout layoutSound, View startBorder, TextView textApplauseCount,
      TextView textCommunityCount, TextView textPlaylistCount, TextView textSoundCount,
      View topBorder) {
    // _localFieldCount sizes the base class's table of observable registrations; the subclass
    // passes 5, one slot for each observable it watches on the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBorder = bottomBorder;
    this.centerHorizontalBorder = centerHorizontalBorder;
    this.centerVerticalBorder = centerVerticalBorder;
    this.endBorder = endBorder;
    this.labelApplause = labelApplause;
    this.labelCommunity = labelCommunity;
    this.labelPlaylist = labelPlaylist;
    this.labelSound = labelSound;
    this.layoutApplause = layoutApplause;
    this.layoutCommunity = layoutCommunity;
    this.layoutPlaylist = layoutPlaylist;
    this.layoutSound = layoutSound;
    this.startBorder = startBorder;
    this.textApplauseCount = textApplauseCount;
    this.textCommunityCount = textCommunityCount;
    this.textPlaylistCount = textPlaylistCount;
    this.textSoundCount = textSoundCount;
    this.topBorder = topBorder;
  }

  /**
   * The implementation stores the value in mViewmodel and schedules a rebind; with null, the next
   * pass writes null texts and null listeners.
   */
  public abstract void setViewmodel(@Nullable ProfileViewModel viewmodel);

  @Nullable
  public ProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ProfileTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root is detached and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ProfileTabsBinding>inflateInternal(inflater, R.layout.profile_tabs, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ProfileTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileTabsBinding>inflateInternal(inflater, R.layout.profile_tabs, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from profile_tabs; the lookup uses the default component.
   */
  public static ProfileTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it; the layout id tells the
    // binding library which binding class to produce for the view.
    return (ProfileTabsBinding)bind(component, view, R.layout.profile_tabs);
  }
}
