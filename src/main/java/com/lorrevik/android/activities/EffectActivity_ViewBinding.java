/*
 * Connects the views of an effect-editing screen to an EffectActivity. The constructor looks up
 * each view under the given root and assigns it to an activity field. It then wires the play,
 * stop, take-list and advanced-settings clicks, plus one touch listener, back to activity methods.
 * Views that carry a listener are also held here so unbind can detach them after clearing the
 * activity's fields. The constructor runs once on the UI thread; unbind may run only once and
 * throws on a second call.
 */
package com.lorrevik.android.activities;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.custom.AdvancedSettingsView;
import com.lorrevik.android.custom.EditEffectView;
import com.lorrevik.android.custom.SelectEffectView;
import com.lorrevik.android.custom.SetKeyEffectView;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

/**
 * Implements Unbinder, so the owner releases all of these bindings with one unbind call.
 */
public class EffectActivity_ViewBinding implements Unbinder {
  public EffectActivity target;

  /**
   * These views have listeners attached and are kept only so unbind can remove them. The last one,
   * the advanced-settings button, has no activity field at all.
   */
  public View playSongView;

  public View stopSongView;

  public View takeListView;

  public View dummyToolbarView;

  public View advancedSettingsButtonView;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public EffectActivity_ViewBinding(final EffectActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImageStep = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_step, "field 'mImageStep'", ImageView.class);
    target.mTextCurrentPosition = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_current_position, "field 'mTextCurrentPosition'", TextView.class);
    target.mTextTotalDuration = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_total_duration, "field 'mTextTotalDuration'", TextView.class);
    target.mSongSeekBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.song_seek_bar, "field 'mSongSeekBar'", SeekBar.class);
    target.mLayoutControlSong = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_control_song, "field 'mLayoutControlSong'", RelativeLayout.class);
    // The play and stop buttons each get a field and a click listener that calls the matching
    // activity method.
    view = ViewBindingUtils.findRequiredView(source, R.id.button_play_song, "field 'mButtonPlaySong' and method 'playSongClicked'");
    target.mButtonPlaySong = ViewBindingUtils.castView(view, R.id.button_play_song, "field 'mButtonPlaySong'", ImageView.class);
    playSongView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.playSongClicked();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.button_stop_song, "field 'mButtonStopSong' and method 'stopSongClicked'");
    target.mButtonStopSong = ViewBindingUtils.castView(view, R.id.button_stop_song, "field 'mButtonStopSong'", ImageView.class);
    stopSongView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.stopSongClicked();
      }
    });
    target.mTextTakeName = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_take_name, "field 'mTextTakeName'", TextView.class);
    target.mTextTakeDuration = ViewBindingUtils.findRequiredViewAsType(source, R.id.take_duration, "field 'mTextTakeDuration'", TextView.class);
    target.mTextTakeTimestamp = ViewBindingUtils.findRequiredViewAsType(source, R.id.take_timestamp, "field 'mTextTakeTimestamp'", TextView.class);
    target.mImagePlayer = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_player, "field 'mImagePlayer'", ImageView.class);
    // The volume fader is bound as a SeekBar field only; no change listener is attached here.
    target.mFaderVolumeSeekBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.fader_volume_seek_bar, "field 'mFaderVolumeSeekBar'", SeekBar.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.layout_take_list, "field 'mLayoutTakeList' and method 'onClickTakeListLayout'");
    target.mLayoutTakeList = ViewBindingUtils.castView(view, R.id.layout_take_list, "field 'mLayoutTakeList'", FrameLayout.class);
    takeListView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickTakeListLayout();
      }
    });
    target.mSelectEffectLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.select_effect_layout, "field 'mSelectEffectLayout'", RelativeLayout.class);
    target.mSelectEffectView = ViewBindingUtils.findRequiredViewAsType(source, R.id.select_effect_view, "field 'mSelectEffectView'", SelectEffectView.class);
    target.mAdvancedSettingsView = ViewBindingUtils.findRequiredViewAsType(source, R.id.advanced_settings_view, "field 'mAdvancedSettingsView'", AdvancedSettingsView.class);
    // These two tooltip views are bound as plain View with findRequiredView, so no narrower cast
    // is applied.
    target.mAdvancedSettingsTooltipView = ViewBindingUtils.findRequiredView(source, R.id.advanced_settings_tooltip_view, "field 'mAdvancedSettingsTooltipView'");
    target.mAdvancedSettingsTooltipView2 = ViewBindingUtils.findRequiredView(source, R.id.advanced_settings_tooltip_view2, "field 'mAdvancedSettingsTooltipView2'");
    target.mEditEffectView = ViewBindingUtils.findRequiredViewAsType(source, R.id.edit_effect_view, "field 'mEditEffectView'", EditEffectView.class);
    target.mSetKeyEffectView = ViewBindingUtils.findRequiredViewAsType(source, R.id.set_key_effect_view, "field 'mSetKeyEffectView'", SetKeyEffectView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.dummy_transparent_toolbar, "field 'mDummyTransparentToolbar' and method 'onTouch'");
    target.mDummyTransparentToolbar = ViewBindingUtils.castView(view, R.id.dummy_transparent_toolbar, "field 'mDummyTransparentToolbar'", FrameLayout.class);
    dummyToolbarView = view;
    // Unlike the others, this is a touch listener that passes every MotionEvent to the activity.
    // Its boolean result tells Android whether the event was consumed; returning false lets the
    // view's own touch handling run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    // This view is bound for its click method only, so the activity has no field for it.
    view = ViewBindingUtils.findRequiredView(source, R.id.advanced_settings_clicked, "method 'advancedSettingsClicked'");
    advancedSettingsButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.advancedSettingsClicked();
      }
    });
  }

  /**
   * Clears all of the activity's view fields, then detaches the listeners from the retained views,
   * so no callback reaches the activity after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    EffectActivity target = this.target;
    // Nulling the target before any other work makes a repeated unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mImageStep = null;
    target.mTextCurrentPosition = null;
    target.mTextTotalDuration = null;
    target.mSongSeekBar = null;
    target.mLayoutControlSong = null;
    target.mButtonPlaySong = null;
    target.mButtonStopSong = null;
    target.mTextTakeName = null;
    target.mTextTakeDuration = null;
    target.mTextTakeTimestamp = null;
    target.mImagePlayer = null;
    target.mFaderVolumeSeekBar = null;
    target.mLayoutTakeList = null;
    target.mSelectEffectLayout = null;
    target.mSelectEffectView = null;
    target.mAdvancedSettingsView = null;
    target.mAdvancedSettingsTooltipView = null;
    target.mAdvancedSettingsTooltipView2 = null;
    target.mEditEffectView = null;
    target.mSetKeyEffectView = null;
    target.mDummyTransparentToolbar = null;

    playSongView.setOnClickListener(null);
    playSongView = null;
    stopSongView.setOnClickListener(null);
    stopSongView = null;
    takeListView.setOnClickListener(null);
    takeListView = null;
    // The transparent toolbar had a touch listener, so it is cleared with setOnTouchListener(null)
    // rather than the click variant used for the other views.
    dummyToolbarView.setOnTouchListener(null);
    dummyToolbarView = null;
    advancedSettingsButtonView.setOnClickListener(null);
    advancedSettingsButtonView = null;
  }
}
