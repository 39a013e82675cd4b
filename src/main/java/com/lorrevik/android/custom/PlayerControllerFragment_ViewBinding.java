/*
 * Connects a PlayerControllerFragment to the views inside its layout, routes taps on five of them
 * to the fragment's click handlers, and undoes all of it in unbind. The constructor looks up each
 * required view in source by id, casts it to the field's type and stores it straight into the
 * target's fields. Views that only carry a click handler are kept in this object's own fields,
 * because the fragment has no field for them but unbind still needs them to detach listeners.
 * Construction comes first, and unbind may run only once: the second call finds target null and
 * throws.
 */
package com.lorrevik.android.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class PlayerControllerFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private PlayerControllerFragment target;

  /**
   * Holds the applause view a second time, next to the fragment's own field, so unbind can remove
   * its listener after the fragment field has been nulled.
   */
  private View mApplauseBottomView;

  /**
   * This and the three layout views below have no matching fragment field; they are stored here
   * only so unbind can detach their click listeners.
   */
  private View mPlayLayoutView;

  private View mPreviousLayoutView;

  private View mNextLayoutView;

  private View mRepeatBottomLayoutView;

  @UiThread
  public PlayerControllerFragment_ViewBinding(final PlayerControllerFragment target, View source) {
    this.target = target;

    View view;
    target.mPlayerBarView = Utils.findRequiredViewAsType(source, R.id.controller_root_view, "field 'mPlayerBarView'", LinearLayout.class);
    target.mPlayPauseButton = Utils.findRequiredViewAsType(source, R.id.img_media_play, "field 'mPlayPauseButton'", TextView.class);
    // The applause view is both a field and a click target. It is found once as a plain View, cast
    // separately for the field, and reused for the listener. A missing id or a view that is not an
    // ApplauseButtonView makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.img_pnl_applause_bottom, "field 'mApplauseBottomButton' and method 'onClickApplause'");
    target.mApplauseBottomButton = Utils.castView(view, R.id.img_pnl_applause_bottom, "field 'mApplauseBottomButton'", ApplauseButtonView.class);
    mApplauseBottomView = view;
    // DebouncingOnClickListener ignores a tap that lands before the previous one has been handled,
    // so a quick double tap reaches onClickApplause once; the clicked view is passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApplause(p0);
      }
    });
    target.mTxtPlayingTimeLabel = Utils.findRequiredViewAsType(source, R.id.playing_time_label, "field 'mTxtPlayingTimeLabel'", TextView.class);
    target.mTxtPlayerDurationLabel = Utils.findRequiredViewAsType(source, R.id.player_duration_label, "field 'mTxtPlayerDurationLabel'", TextView.class);
    target.mPlayerTimeView = Utils.findRequiredViewAsType(source, R.id.player_time_layout, "field 'mPlayerTimeView'", RelativeLayout.class);
    target.mRelativePlayerView = Utils.findRequiredViewAsType(source, R.id.main_controller_layout, "field 'mRelativePlayerView'", LinearLayout.class);
    target.mSliderView = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mSliderView'", SeekBar.class);
    target.mRepeatBottomButton = Utils.findRequiredViewAsType(source, R.id.txt_pnl_repeat_bottom, "field 'mRepeatBottomButton'", TextView.class);
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.img_media_next, "field 'mNextButton'", TextView.class);
    target.mPreviousButton = Utils.findRequiredViewAsType(source, R.id.img_media_previous, "field 'mPreviousButton'", TextView.class);
    target.mRepeatLabel = Utils.findRequiredViewAsType(source, R.id.repeat_text, "field 'mRepeatLabel'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    // Play, previous, next and repeat are bound on separate *_layout ids, not on the TextViews
    // stored above, and their handlers take no arguments.
    view = Utils.findRequiredView(source, R.id.img_media_play_layout, "method 'onClickPlay'");
    mPlayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_media_previous_layout, "method 'onClickPrevious'");
    mPreviousLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_media_next_layout, "method 'onClickNext'");
    mNextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pnl_repeat_bottom_layout, "method 'onClickRepeatBottom'");
    mRepeatBottomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepeatBottom();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerControllerFragment target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind fails the check above, even if a step
    // below throws.
    this.target = null;

    target.mPlayerBarView = null;
    target.mPlayPauseButton = null;
    target.mApplauseBottomButton = null;
    target.mTxtPlayingTimeLabel = null;
    target.mTxtPlayerDurationLabel = null;
    target.mPlayerTimeView = null;
    target.mRelativePlayerView = null;
    target.mSliderView = null;
    target.mRepeatBottomButton = null;
    target.mNextButton = null;
    target.mPreviousButton = null;
    target.mRepeatLabel = null;
    target.mProgressBar = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that capture the fragment.
    mApplauseBottomView.setOnClickListener(null);
    mApplauseBottomView = null;
    mPlayLayoutView.setOnClickListener(null);
    mPlayLayoutView = null;
    mPreviousLayoutView.setOnClickListener(null);
    mPreviousLayoutView = null;
    mNextLayoutView.setOnClickListener(null);
    mNextLayoutView = null;
    mRepeatBottomLayoutView.setOnClickListener(null);
    mRepeatBottomLayoutView = null;
  }
}
