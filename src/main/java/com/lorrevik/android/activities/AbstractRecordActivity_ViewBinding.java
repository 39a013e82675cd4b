/*
 * Binds the views of a recording screen layout to fields of AbstractRecordActivity and routes
 * clicks on eight of them to its handler methods; unbind reverses both. The constructor looks each
 * view up by id in the source view, casting it where the target field has a specific type, and
 * keeps every clickable view in a field of its own so unbind can later detach its listener. Bind
 * and unbind pair one to one: unbind clears target first, so a second call throws.
 */
package com.lorrevik.android.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.custom.CountDownView;
import com.lorrevik.android.custom.RecordingProgressBar;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class AbstractRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; null once unbind has run, which marks the binding as
   * cleared.
   */
  public AbstractRecordActivity target;

  /**
   * Views that carry click listeners, kept here only so unbind can detach them; each is set
   * exactly once in the constructor.
   */
  public View recordButtonView;
  public View memoLayoutView;
  public View openMemoView;
  public View openLyricView;
  public View closeMemoView;
  public View closeLyricView;
  public View muteButtonView;
  public View clearMemoView;

  /**
   * Must run on the UI thread; each lookup passes a description naming the target field or method,
   * which is the text used to report a missing or wrongly typed view.
   */
  @UiThread
  public AbstractRecordActivity_ViewBinding(AbstractRecordActivity target, View source) {
    this.target = target;

    // Plain fields are found and typed in one call, since no listener needs the untyped view.
    target.mCountDownView = ViewBindingUtils.findRequiredViewAsType(source, R.id.count_down_view, "field 'mCountDownView'", CountDownView.class);
    target.mRecordingStatusImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.imageView_recording_status, "field 'mRecordingStatusImg'", ImageView.class);
    target.mTxtRecordingTimerMin1 = ViewBindingUtils.findRequiredViewAsType(source, R.id.textView_recording_timer_min1, "field 'mTxtRecordingTimerMin1'", TextView.class);
    target.mTxtRecordingTimerMin2 = ViewBindingUtils.findRequiredViewAsType(source, R.id.textView_recording_timer_min2, "field 'mTxtRecordingTimerMin2'", TextView.class);
    target.mTxtRecordingTimerSec1 = ViewBindingUtils.findRequiredViewAsType(source, R.id.textView_recording_timer_sec1, "field 'mTxtRecordingTimerSec1'", TextView.class);
    target.mTxtRecordingTimerSec2 = ViewBindingUtils.findRequiredViewAsType(source, R.id.textView_recording_timer_sec2, "field 'mTxtRecordingTimerSec2'", TextView.class);
    target.mTxtRecordingTimerMin2Dummy = ViewBindingUtils.findRequiredViewAsType(source, R.id.textView_recording_timer_min2_dummy, "field 'mTxtRecordingTimerMin2Dummy'", TextView.class);
    target.mTxtRecordingTimerMin1Dummy = ViewBindingUtils.findRequiredViewAsType(source, R.id.textView_recording_timer_min1_dummy, "field 'mTxtRecordingTimerMin1Dummy'", TextView.class);
    target.mTxtRecordingTimerSec2Dummy = ViewBindingUtils.findRequiredViewAsType(source, R.id.textView_recording_timer_sec2_dummy, "field 'mTxtRecordingTimerSec2Dummy'", TextView.class);
    target.mTxtRecordingTimerSec1Dummy = ViewBindingUtils.findRequiredViewAsType(source, R.id.textView_recording_timer_sec1_dummy, "field 'mTxtRecordingTimerSec1Dummy'", TextView.class);
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImageStep = ViewBindingUtils.findRequiredViewAsType(source, R.id.imageView_record_step, "field 'mImageStep'", ImageView.class);
    // Reused for every clickable view: the untyped view is found first so the same object can be
    // cast for the field, kept for unbind and given a listener.
    View view;
    view = ViewBindingUtils.findRequiredView(source, R.id.imageView_record_recording_btn, "field 'mRecordBtn' and method 'onClickRecordImageView'");
    // The cast checks the found view against ImageView before the field is set.
    target.mRecordBtn = ViewBindingUtils.castView(view, R.id.imageView_record_recording_btn, "field 'mRecordBtn'", ImageView.class);
    recordButtonView = view;
    // Each anonymous listener captures target and calls the matching handler with no arguments, so
    // the clicked view v is not passed on.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void handleClick(View v) {
        target.onClickRecordImageView();
      }
    });
    target.mRecordingMeterLayoutOff = ViewBindingUtils.findRequiredViewAsType(source, R.id.meter_recording_pause, "field 'mRecordingMeterLayoutOff'", ImageView.class);
    target.mRecordingMeterLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_recording_meter, "field 'mRecordingMeterLayout'", LinearLayout.class);
    // The description names both the field and the click method because this single view serves
    // both.
    view = ViewBindingUtils.findRequiredView(source, R.id.linearLayout_memo_inner, "field 'mMemoLayout' and method 'onClickLinearLayoutMemoInner'");
    // The field is a plain View, so no cast is made here.
    target.mMemoLayout = view;
    memoLayoutView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void handleClick(View v) {
        target.onClickLinearLayoutMemoInner();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.imageView_open_memo, "field 'mOpenMemoView' and method 'onClickOpenMemoView'");
    target.mOpenMemoView = ViewBindingUtils.castView(view, R.id.imageView_open_memo, "field 'mOpenMemoView'", ImageView.class);
    openMemoView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void handleClick(View v) {
        target.onClickOpenMemoView();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.textView_open_lyric, "field 'mOpenLyricView' and method 'onClickOpenLyricView'");
    target.mOpenLyricView = ViewBindingUtils.castView(view, R.id.textView_open_lyric, "field 'mOpenLyricView'", TextView.class);
    openLyricView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void handleClick(View v) {
        target.onClickOpenLyricView();
      }
    });
    // Lookups without a listener are interleaved with clickable ones; order does not matter
    // because each writes a different field.
    target.mEditMemo = ViewBindingUtils.findRequiredViewAsType(source, R.id.editText_memo, "field 'mEditMemo'", EditText.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.textView_close_memo, "field 'mCloseViewMemo' and method 'onClickCloseMemoView'");
    target.mCloseViewMemo = ViewBindingUtils.castView(view, R.id.textView_close_memo, "field 'mCloseViewMemo'", TextView.class);
    closeMemoView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void handleClick(View v) {
        target.onClickCloseMemoView();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.textView_close_lyric, "field 'mCloseViewLyric' and method 'onClickCloseViewLyric'");
    target.mCloseViewLyric = ViewBindingUtils.castView(view, R.id.textView_close_lyric, "field 'mCloseViewLyric'", TextView.class);
    closeLyricView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void handleClick(View v) {
        target.onClickCloseViewLyric();
      }
    });
    // Stored as a plain View, like mMemoLayout.
    target.mLyricLayout = ViewBindingUtils.findRequiredView(source, R.id.include_recording_lyric, "field 'mLyricLayout'");
    target.mLyricArtist = ViewBindingUtils.findRequiredViewAsType(source, R.id.textView_lyric_artist, "field 'mLyricArtist'", TextView.class);
    target.mLyricTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.textView_lyric_title, "field 'mLyricTitle'", TextView.class);
    target.mLyricBody = ViewBindingUtils.findRequiredViewAsType(source, R.id.textView_lyric_body, "field 'mLyricBody'", TextView.class);
    target.mSeekBarVolume = ViewBindingUtils.findRequiredViewAsType(source, R.id.seekbar_volume, "field 'mSeekBarVolume'", SeekBar.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.textView_mute_button, "field 'mMuteButton' and method 'onClickMuteButton'");
    // The found view is cast to LinearLayout here.
    target.mMuteButton = ViewBindingUtils.castView(view, R.id.textView_mute_button, "field 'mMuteButton'", LinearLayout.class);
    muteButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void handleClick(View v) {
        target.onClickMuteButton();
      }
    });
    target.mMuteIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.textView_mute_icon, "field 'mMuteIcon'", TextView.class);
    target.mMuteText = ViewBindingUtils.findRequiredViewAsType(source, R.id.textView_mute_text, "field 'mMuteText'", TextView.class);
    // Both groups are typed as constraint-layout Group.
    target.mMemoGroup = ViewBindingUtils.findRequiredViewAsType(source, R.id.group_memo, "field 'mMemoGroup'", Group.class);
    target.mLyricGroup = ViewBindingUtils.findRequiredViewAsType(source, R.id.group_lyric, "field 'mLyricGroup'", Group.class);
    target.mRecordingProgressBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.recording_progressBar, "field 'mRecordingProgressBar'", RecordingProgressBar.class);
    target.mRecordingBackground = ViewBindingUtils.findRequiredViewAsType(source, R.id.imageView_recording_background, "field 'mRecordingBackground'", ImageView.class);
    target.mRecordingLeftSpeaker = ViewBindingUtils.findRequiredViewAsType(source, R.id.imageView_recording_left_speaker, "field 'mRecordingLeftSpeaker'", ImageView.class);
    target.mRecordingRightSpeaker = ViewBindingUtils.findRequiredViewAsType(source, R.id.imageView_recording_right_speaker, "field 'mRecordingRightSpeaker'", ImageView.class);
    target.mRecordingMicStick = ViewBindingUtils.findRequiredViewAsType(source, R.id.imageView_recording_mic_stick, "field 'mRecordingMicStick'", ImageView.class);
    target.mRecordingMicrophone = ViewBindingUtils.findRequiredViewAsType(source, R.id.imageView_recording_mic, "field 'mRecordingMicrophone'", ImageView.class);
    target.mLogo = ViewBindingUtils.findRequiredViewAsType(source, R.id.imageView_nana_logo, "field 'mLogo'", ImageView.class);
    // The delete-memo view has no field on the target; it is kept only in clearMemoView so its
    // listener can be removed.
    view = ViewBindingUtils.findRequiredView(source, R.id.btn_delete_memo, "method 'onClickClearMemo'");
    clearMemoView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void handleClick(View v) {
        target.onClickClearMemo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity.
    AbstractRecordActivity target = this.target;
    // A repeated unbind finds the field already null and fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set on the activity, so it keeps no references to
    // views of the layout.
    target.mCountDownView = null;
    target.mRecordingStatusImg = null;
    target.mTxtRecordingTimerMin1 = null;
    target.mTxtRecordingTimerMin2 = null;
    target.mTxtRecordingTimerSec1 = null;
    target.mTxtRecordingTimerSec2 = null;
    target.mTxtRecordingTimerMin2Dummy = null;
    target.mTxtRecordingTimerMin1Dummy = null;
    target.mTxtRecordingTimerSec2Dummy = null;
    target.mTxtRecordingTimerSec1Dummy = null;
    target.mToolbar = null;
    target.mImageStep = null;
    target.mRecordBtn = null;
    target.mRecordingMeterLayoutOff = null;
    target.mRecordingMeterLayout = null;
    target.mMemoLayout = null;
    target.mOpenMemoView = null;
    target.mOpenLyricView = null;
    target.mEditMemo = null;
    target.mCloseViewMemo = null;
    target.mCloseViewLyric = null;
    target.mLyricLayout = null;
    target.mLyricArtist = null;
    target.mLyricTitle = null;
    target.mLyricBody = null;
    target.mSeekBarVolume = null;
    target.mMuteButton = null;
    target.mMuteIcon = null;
    target.mMuteText = null;
    target.mMemoGroup = null;
    target.mLyricGroup = null;
    target.mRecordingProgressBar = null;
    target.mRecordingBackground = null;
    target.mRecordingLeftSpeaker = null;
    target.mRecordingRightSpeaker = null;
    target.mRecordingMicStick = null;
    target.mRecordingMicrophone = null;
    target.mLogo = null;

    // Listeners are removed from the views themselves, since each captures the activity; only then
    // are the held references dropped.
    recordButtonView.setOnClickListener(null);
    recordButtonView = null;
    memoLayoutView.setOnClickListener(null);
    memoLayoutView = null;
    openMemoView.setOnClickListener(null);
    openMemoView = null;
    openLyricView.setOnClickListener(null);
    openLyricView = null;
    closeMemoView.setOnClickListener(null);
    closeMemoView = null;
    closeLyricView.setOnClickListener(null);
    closeLyricView = null;
    muteButtonView.setOnClickListener(null);
    muteButtonView = null;
    // The last of the eight clickable views; each view given a listener in the constructor is
    // handled here.
    clearMemoView.setOnClickListener(null);
    clearMemoView = null;
  }
}
