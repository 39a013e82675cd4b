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
 * Binds views in EffectActivity's layout to its fields and handlers. Views that get a listener are
 * kept here so unbind can detach them.
 */
public class EffectActivity_ViewBinding implements Unbinder {
  public EffectActivity target;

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
    target.mImageStep = ViewBindingUtils.findRequiredViewAsType(source, 2131362814, "field 'mImageStep'", ImageView.class);
    target.mTextCurrentPosition = ViewBindingUtils.findRequiredViewAsType(source, 2131363789, "field 'mTextCurrentPosition'", TextView.class);
    target.mTextTotalDuration = ViewBindingUtils.findRequiredViewAsType(source, 2131363794, "field 'mTextTotalDuration'", TextView.class);
    target.mSongSeekBar = ViewBindingUtils.findRequiredViewAsType(source, 2131363790, "field 'mSongSeekBar'", SeekBar.class);
    target.mLayoutControlSong = ViewBindingUtils.findRequiredViewAsType(source, 2131362309, "field 'mLayoutControlSong'", RelativeLayout.class);
    view = ViewBindingUtils.findRequiredView(source, 2131363355, "field 'mButtonPlaySong' and method 'playSongClicked'");
    target.mButtonPlaySong = ViewBindingUtils.castView(view, 2131363355, "field 'mButtonPlaySong'", ImageView.class);
    playSongView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.playSongClicked();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, 2131363851, "field 'mButtonStopSong' and method 'stopSongClicked'");
    target.mButtonStopSong = ViewBindingUtils.castView(view, 2131363851, "field 'mButtonStopSong'", ImageView.class);
    stopSongView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.stopSongClicked();
      }
    });
    target.mTextTakeName = ViewBindingUtils.findRequiredViewAsType(source, 2131363927, "field 'mTextTakeName'", TextView.class);
    target.mTextTakeDuration = ViewBindingUtils.findRequiredViewAsType(source, 2131363925, "field 'mTextTakeDuration'", TextView.class);
    target.mTextTakeTimestamp = ViewBindingUtils.findRequiredViewAsType(source, 2131363928, "field 'mTextTakeTimestamp'", TextView.class);
    target.mImagePlayer = ViewBindingUtils.findRequiredViewAsType(source, 2131363376, "field 'mImagePlayer'", ImageView.class);
    target.mFaderVolumeSeekBar = ViewBindingUtils.findRequiredViewAsType(source, 2131362562, "field 'mFaderVolumeSeekBar'", SeekBar.class);
    view = ViewBindingUtils.findRequiredView(source, 2131363926, "field 'mLayoutTakeList' and method 'onClickTakeListLayout'");
    target.mLayoutTakeList = ViewBindingUtils.castView(view, 2131363926, "field 'mLayoutTakeList'", FrameLayout.class);
    takeListView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickTakeListLayout();
      }
    });
    target.mSelectEffectLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131363717, "field 'mSelectEffectLayout'", RelativeLayout.class);
    target.mSelectEffectView = ViewBindingUtils.findRequiredViewAsType(source, 2131363718, "field 'mSelectEffectView'", SelectEffectView.class);
    target.mAdvancedSettingsView = ViewBindingUtils.findRequiredViewAsType(source, 2131361949, "field 'mAdvancedSettingsView'", AdvancedSettingsView.class);
    // Both tooltip views are bound as plain View without a cast, so any view type at this id is
    // accepted.
    target.mAdvancedSettingsTooltipView = ViewBindingUtils.findRequiredView(source, 2131364044, "field 'mAdvancedSettingsTooltipView'");
    target.mAdvancedSettingsTooltipView2 = ViewBindingUtils.findRequiredView(source, 2131364045, "field 'mAdvancedSettingsTooltipView2'");
    target.mEditEffectView = ViewBindingUtils.findRequiredViewAsType(source, 2131362438, "field 'mEditEffectView'", EditEffectView.class);
    target.mSetKeyEffectView = ViewBindingUtils.findRequiredViewAsType(source, 2131363748, "field 'mSetKeyEffectView'", SetKeyEffectView.class);
    view = ViewBindingUtils.findRequiredView(source, 2131362420, "field 'mDummyTransparentToolbar' and method 'onTouch'");
    target.mDummyTransparentToolbar = ViewBindingUtils.castView(view, 2131362420, "field 'mDummyTransparentToolbar'", FrameLayout.class);
    dummyToolbarView = view;
    // This is a touch listener, not a click listener, so unbind clears it with setOnTouchListener.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The activity's return value decides consumption: true means the view's own onTouchEvent
        // does not run for this event.
        return target.onTouch(v, event);
      }
    });
    // This binding is for the method only; the view is kept here just for unbind.
    view = ViewBindingUtils.findRequiredView(source, 2131363641, "method 'advancedSettingsClicked'");
    advancedSettingsButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.advancedSettingsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EffectActivity target = this.target;
    // A second call fails here, before it touches views already nulled.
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

    // The anonymous listeners hold target, so they are detached to stop further calls into the
    // activity.
    playSongView.setOnClickListener(null);
    playSongView = null;
    stopSongView.setOnClickListener(null);
    stopSongView = null;
    takeListView.setOnClickListener(null);
    takeListView = null;
    dummyToolbarView.setOnTouchListener(null);
    dummyToolbarView = null;
    advancedSettingsButtonView.setOnClickListener(null);
    advancedSettingsButtonView = null;
  }
}
