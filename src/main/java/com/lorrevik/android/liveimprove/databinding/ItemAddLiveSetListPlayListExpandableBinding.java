/*
 * Declares the data-binding holder for the item_add_live_set_list_play_list_expandable layout:
 * eight view fields plus one bindable PartyPlaylist variable. The concrete subclass implements
 * setPlaylist and fills the views from that playlist. Every static inflate and bind overload here
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, with the layout id and a
 * binding component. The overloads without a component use DataBindingUtil's default component.
 * The data binding library then supplies the concrete binding for that layout id.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.liveimprove.R;
import com.lorrevik.android.model.PartyPlaylist;

public abstract class ItemAddLiveSetListPlayListExpandableBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addAllLayout;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView imageBottomEnd;

  @NonNull
  public final ImageView imageBottomStart;

  @NonNull
  public final ImageView imageTopEnd;

  @NonNull
  public final ImageView imageTopStart;

  @NonNull
  public final TextView soundCount;

  @NonNull
  public final TextView title;

  @Bindable
  public PartyPlaylist mPlaylist;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields the binding may
   * register.
   */
  public ItemAddLiveSetListPlayListExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addAllLayout, ImageView iconArrow, ImageView imageBottomEnd,
      ImageView imageBottomStart, ImageView imageTopEnd, ImageView imageTopStart,
      TextView soundCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAllLayout = addAllLayout;
    this.iconArrow = iconArrow;
    this.imageBottomEnd = imageBottomEnd;
    this.imageBottomStart = imageBottomStart;
    this.imageTopEnd = imageTopEnd;
    this.imageTopStart = imageTopStart;
    this.soundCount = soundCount;
    this.title = title;
  }

  /**
   * Implementations must store the value in mPlaylist and schedule a rebind.
   */
  public abstract void setPlaylist(@Nullable PartyPlaylist playlist);

  @Nullable
  public PartyPlaylist getPlaylist() {
    return mPlaylist;
  }

  @NonNull
  public static ItemAddLiveSetListPlayListExpandableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains to the overload that takes a component, supplying the default one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddLiveSetListPlayListExpandableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddLiveSetListPlayListExpandableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike manual inflation, this lets the data binding library handle attachToRoot and create
    // the binding in one step.
    return ViewDataBinding.<ItemAddLiveSetListPlayListExpandableBinding>inflateInternal(inflater, R.layout.item_add_live_set_list_play_list_expandable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddLiveSetListPlayListExpandableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, matching the single-argument overload.
    return ViewDataBinding.<ItemAddLiveSetListPlayListExpandableBinding>inflateInternal(inflater, R.layout.item_add_live_set_list_play_list_expandable, null, false, component);
  }

  public static ItemAddLiveSetListPlayListExpandableBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddLiveSetListPlayListExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the library binds the view to a different binding
    // type.
    return (ItemAddLiveSetListPlayListExpandableBinding)bind(component, view, R.layout.item_add_live_set_list_play_list_expandable);
  }
}
