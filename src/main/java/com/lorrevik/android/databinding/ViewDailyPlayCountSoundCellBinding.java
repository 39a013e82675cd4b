/*
 * Exposes the views of one daily play-count sound cell, covering its icons, its title, artist,
 * timeline and count texts, and two RelativeLayout groups. Static factories either inflate
 * R.layout.view_daily_play_count_sound_cell or wrap an existing tree, supplying the default
 * binding component when the caller gives none. The factories hand off to ViewDataBinding helpers,
 * and a subclass constructor supplies the eight final view fields.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrevik.android.R;

/**
 * Abstract, so the instances the factories return are subclasses that locate the eight views.
 */
public abstract class ViewDailyPlayCountSoundCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconPlayCount;

  @NonNull
  public final ImageView iconTimeline;

  @NonNull
  public final RelativeLayout layoutPostDetail;

  @NonNull
  public final RelativeLayout layoutTimeline;

  @NonNull
  public final TextView textArtist;

  @NonNull
  public final TextView textPlayCount;

  @NonNull
  public final TextView textSongTitle;

  @NonNull
  public final TextView textTimeline;

  /**
   * Parameters are positional, and four of them are TextViews and two are ImageViews. A caller
   * that swaps two of the same type still compiles but binds the wrong view.
   */
  public ViewDailyPlayCountSoundCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconPlayCount, ImageView iconTimeline,
      RelativeLayout layoutPostDetail, RelativeLayout layoutTimeline, TextView textArtist,
      TextView textPlayCount, TextView textSongTitle, TextView textTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPlayCount = iconPlayCount;
    this.iconTimeline = iconTimeline;
    this.layoutPostDetail = layoutPostDetail;
    this.layoutTimeline = layoutTimeline;
    this.textArtist = textArtist;
    this.textPlayCount = textPlayCount;
    this.textSongTitle = textSongTitle;
    this.textTimeline = textTimeline;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the cell stays detached,
   * which is what a list container normally needs before it adds the cell itself.
   */
  @NonNull
  public static ViewDailyPlayCountSoundCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload that actually inflates, through inflateInternal; the three-argument
   * version above funnels here.
   */
  @NonNull
  @Deprecated
  public static ViewDailyPlayCountSoundCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_daily_play_count_sound_cell, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so no parent layout parameters apply to the cell's root.
   */
  @NonNull
  public static ViewDailyPlayCountSoundCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must attach getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ViewDailyPlayCountSoundCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_daily_play_count_sound_cell, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, for example a recycled cell, rather than
   * inflating again.
   */
  public static ViewDailyPlayCountSoundCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDailyPlayCountSoundCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper's result is cast to this type, with the layout id identifying which binding
    // applies.
    return (ViewDailyPlayCountSoundCellBinding)bind(component, view, R.layout.view_daily_play_count_sound_cell);
  }
}
