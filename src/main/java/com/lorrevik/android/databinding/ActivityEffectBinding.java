/*
 * Wraps the view tree inflated from R.layout.activity_effect and exposes each required child as a
 * typed final field, so callers reach views without doing their own lookups. Instances come from
 * inflate, which builds the tree and hands it to bind, or straight from bind when the tree was
 * built elsewhere. bind looks up every id in a fixed order and calls the private constructor only
 * when all of them are found. After that the binding does no further lookups, and getRoot returns
 * the top RelativeLayout.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.custom.AdvancedSettingsView;
import com.lorrevik.android.custom.EditEffectView;
import com.lorrevik.android.custom.SelectEffectView;
import com.lorrevik.android.custom.SetKeyEffectView;

/**
 * Every public field is non-null once an instance exists, because bind throws before construction
 * if any lookup fails. The fields are final, so one binding describes one inflated tree for its
 * whole life.
 */
public final class ActivityEffectBinding implements ViewBinding {
  /**
   * The top of the tree, kept private and reached through getRoot; it is the same object that bind
   * casts to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout advancedSettingsLayout;

  @NonNull
  public final AdvancedSettingsView advancedSettingsView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so allview and getRoot() refer
   * to one object.
   */
  @NonNull
  public final RelativeLayout allview;

  @NonNull
  public final RelativeLayout controlSongLayout;

  @NonNull
  public final FrameLayout dummyLayout;

  @NonNull
  public final EditEffectView editEffectView;

  @NonNull
  public final RelativeLayout effectSettingsLayout;

  @NonNull
  public final LinearLayout effectVolumeIconLayout;

  @NonNull
  public final SeekBar faderVolumeSeekBar;

  @NonNull
  public final ImageView iconArrowDown;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final ImageView playSong;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final RelativeLayout selectEffectLayout;

  @NonNull
  public final com.lorrevik.android.custom.SelectEffectView selectEffectView;

  @NonNull
  public final com.lorrevik.android.custom.SetKeyEffectView setKeyEffectView;

  /**
   * Typed as plain View, like the two tooltip fields, so bind accepts any view class under this id
   * and callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View shadowVolumeLayout;

  @NonNull
  public final TextView songCurrentPosition;

  @NonNull
  public final SeekBar songSeekBar;

  @NonNull
  public final LinearLayout songSeekBarLayout;

  @NonNull
  public final TextView songTotalDuration;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ImageView stopSong;

  @NonNull
  public final TextView takeDuration;

  @NonNull
  public final FrameLayout takeListLayout;

  @NonNull
  public final TextView takeName;

  @NonNull
  public final TextView takeTimestamp;

  @NonNull
  public final FrameLayout toolbarActionbar;

  @NonNull
  public final View tooltipAdvancedSettingsView;

  @NonNull
  public final View tooltipAdvancedSettingsView2;

  @NonNull
  public final RelativeLayout volumeLayout;

  @NonNull
  public final FrameLayout volumeSeekBarLayout;

  /**
   * Private, so bind is the only way to build an instance, which keeps every field non-null. The
   * parameter order must match the argument list in bind: many parameters share a type, so a swap
   * would still compile but would wire the wrong view.
   */
  private ActivityEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout advancedSettingsLayout,
      @NonNull AdvancedSettingsView advancedSettingsView, @NonNull RelativeLayout allview,
      @NonNull RelativeLayout controlSongLayout, @NonNull FrameLayout dummyLayout,
      @NonNull EditEffectView editEffectView, @NonNull RelativeLayout effectSettingsLayout,
      @NonNull LinearLayout effectVolumeIconLayout, @NonNull SeekBar faderVolumeSeekBar,
      @NonNull ImageView iconArrowDown, @NonNull ImageView iconTime, @NonNull ImageView playSong,
      @NonNull ImageView playerImage, @NonNull RelativeLayout playerLayout,
      @NonNull RelativeLayout selectEffectLayout,
      @NonNull com.lorrevik.android.custom.SelectEffectView selectEffectView,
      @NonNull com.lorrevik.android.custom.SetKeyEffectView setKeyEffectView,
      @NonNull View shadowVolumeLayout, @NonNull TextView songCurrentPosition,
      @NonNull SeekBar songSeekBar, @NonNull LinearLayout songSeekBarLayout,
      @NonNull TextView songTotalDuration, @NonNull StatusBarView statusBarView,
      @NonNull ImageView stopSong, @NonNull TextView takeDuration,
      @NonNull FrameLayout takeListLayout, @NonNull TextView takeName,
      @NonNull TextView takeTimestamp, @NonNull FrameLayout toolbarActionbar,
      @NonNull View tooltipAdvancedSettingsView, @NonNull View tooltipAdvancedSettingsView2,
      @NonNull RelativeLayout volumeLayout, @NonNull FrameLayout volumeSeekBarLayout) {
    this.rootView = rootView;
    this.advancedSettingsLayout = advancedSettingsLayout;
    this.advancedSettingsView = advancedSettingsView;
    this.allview = allview;
    this.controlSongLayout = controlSongLayout;
    this.dummyLayout = dummyLayout;
    this.editEffectView = editEffectView;
    this.effectSettingsLayout = effectSettingsLayout;
    this.effectVolumeIconLayout = effectVolumeIconLayout;
    this.faderVolumeSeekBar = faderVolumeSeekBar;
    this.iconArrowDown = iconArrowDown;
    this.iconTime = iconTime;
    this.playSong = playSong;
    this.playerImage = playerImage;
    this.playerLayout = playerLayout;
    this.selectEffectLayout = selectEffectLayout;
    this.selectEffectView = selectEffectView;
    this.setKeyEffectView = setKeyEffectView;
    this.shadowVolumeLayout = shadowVolumeLayout;
    this.songCurrentPosition = songCurrentPosition;
    this.songSeekBar = songSeekBar;
    this.songSeekBarLayout = songSeekBarLayout;
    this.songTotalDuration = songTotalDuration;
    this.statusBarView = statusBarView;
    this.stopSong = stopSong;
    this.takeDuration = takeDuration;
    this.takeListLayout = takeListLayout;
    this.takeName = takeName;
    this.takeTimestamp = takeTimestamp;
    this.toolbarActionbar = toolbarActionbar;
    this.tooltipAdvancedSettingsView = tooltipAdvancedSettingsView;
    this.tooltipAdvancedSettingsView2 = tooltipAdvancedSettingsView2;
    this.volumeLayout = volumeLayout;
    this.volumeSeekBarLayout = volumeSeekBarLayout;
  }

  /**
   * Satisfies ViewBinding with a narrower RelativeLayout return type, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout parameters are not resolved against any container
   * and the root is not attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is passed to the inflater only so the root's layout parameters are
   * resolved against it; attaching happens later through addView. When attachToParent is true the
   * parent must be non-null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is the layout's own root rather than the
    // parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id throws from bind with the view already added
    // to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, whether made by inflate or by other code. rootView must be
   * a RelativeLayout, or the cast below throws ClassCastException once the first two lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityEffectBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing id
    // in this order, and later views are never searched. For example, if both dummy_layout and
    // take_name are absent, the search stops at dummy_layout and the exception names only that id.
    missingId: {
      id = R.id.advanced_settings_layout;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The result type comes from the assignment target, so a view of another class under the
      // right id fails with ClassCastException instead of reaching the null check.
      RelativeLayout advancedSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsLayout == null) {
        break missingId;
      }

      id = R.id.advanced_settings_view;
      AdvancedSettingsView advancedSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsView == null) {
        break missingId;
      }

      // Reuses the root instead of looking up an id, so id is not updated here, and a root of the
      // wrong type fails with ClassCastException rather than the missing-view exception.
      RelativeLayout allview = (RelativeLayout) rootView;

      id = R.id.control_song_layout;
      RelativeLayout controlSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlSongLayout == null) {
        break missingId;
      }

      id = R.id.dummy_layout;
      FrameLayout dummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dummyLayout == null) {
        break missingId;
      }

      id = R.id.edit_effect_view;
      EditEffectView editEffectView = ViewBindings.findChildViewById(rootView, id);
      if (editEffectView == null) {
        break missingId;
      }

      id = R.id.effect_settings_layout;
      RelativeLayout effectSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectSettingsLayout == null) {
        break missingId;
      }

      id = R.id.effect_volume_icon_layout;
      LinearLayout effectVolumeIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectVolumeIconLayout == null) {
        break missingId;
      }

      id = R.id.fader_volume_seek_bar;
      SeekBar faderVolumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (faderVolumeSeekBar == null) {
        break missingId;
      }

      id = R.id.icon_arrow_down;
      ImageView iconArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowDown == null) {
        break missingId;
      }

      id = R.id.icon_time;
      ImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.play_song;
      ImageView playSong = ViewBindings.findChildViewById(rootView, id);
      if (playSong == null) {
        break missingId;
      }

      id = R.id.player_image;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.player_layout;
      RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.select_effect_layout;
      RelativeLayout selectEffectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectEffectLayout == null) {
        break missingId;
      }

      id = R.id.select_effect_view;
      SelectEffectView selectEffectView = ViewBindings.findChildViewById(rootView, id);
      if (selectEffectView == null) {
        break missingId;
      }

      id = R.id.set_key_effect_view;
      SetKeyEffectView setKeyEffectView = ViewBindings.findChildViewById(rootView, id);
      if (setKeyEffectView == null) {
        break missingId;
      }

      id = R.id.shadow_volume_layout;
      View shadowVolumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowVolumeLayout == null) {
        break missingId;
      }

      id = R.id.song_current_position;
      TextView songCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (songCurrentPosition == null) {
        break missingId;
      }

      id = R.id.song_seek_bar;
      SeekBar songSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (songSeekBar == null) {
        break missingId;
      }

      id = R.id.song_seek_bar_layout;
      LinearLayout songSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (songSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.song_total_duration;
      TextView songTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (songTotalDuration == null) {
        break missingId;
      }

      // Unlike the other ids in this chain, this one is spelled in camel case, matching the field
      // name.
      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.stop_song;
      ImageView stopSong = ViewBindings.findChildViewById(rootView, id);
      if (stopSong == null) {
        break missingId;
      }

      id = R.id.take_duration;
      TextView takeDuration = ViewBindings.findChildViewById(rootView, id);
      if (takeDuration == null) {
        break missingId;
      }

      id = R.id.take_list_layout;
      FrameLayout takeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeListLayout == null) {
        break missingId;
      }

      id = R.id.take_name;
      TextView takeName = ViewBindings.findChildViewById(rootView, id);
      if (takeName == null) {
        break missingId;
      }

      id = R.id.take_timestamp;
      TextView takeTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (takeTimestamp == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      FrameLayout toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      // Both tooltip ids are required, so the absence of either one aborts binding, even though
      // they are typed only as View.
      id = R.id.tooltip_advanced_settings_view;
      View tooltipAdvancedSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipAdvancedSettingsView == null) {
        break missingId;
      }

      id = R.id.tooltip_advanced_settings_view2;
      View tooltipAdvancedSettingsView2 = ViewBindings.findChildViewById(rootView, id);
      if (tooltipAdvancedSettingsView2 == null) {
        break missingId;
      }

      id = R.id.volume_layout;
      RelativeLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayout == null) {
        break missingId;
      }

      // Last lookup in the chain; reaching the return below means every id was found.
      id = R.id.volume_seek_bar_layout;
      FrameLayout volumeSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBarLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView is passed both as the private
      // root and, through allview, as a public field.
      return new ActivityEffectBinding((RelativeLayout) rootView, advancedSettingsLayout,
          advancedSettingsView, allview, controlSongLayout, dummyLayout, editEffectView,
          effectSettingsLayout, effectVolumeIconLayout, faderVolumeSeekBar, iconArrowDown, iconTime,
          playSong, playerImage, playerLayout, selectEffectLayout, selectEffectView,
          setKeyEffectView, shadowVolumeLayout, songCurrentPosition, songSeekBar, songSeekBarLayout,
          songTotalDuration, statusBarView, stopSong, takeDuration, takeListLayout, takeName,
          takeTimestamp, toolbarActionbar, tooltipAdvancedSettingsView, tooltipAdvancedSettingsView2, volumeLayout, volumeSeekBarLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message says which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching failures around inflate or bind sees that
    // type, with the resource name appended by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
