/*
 * Holds typed references to the views of R.layout.activity_abstract_record so callers need not
 * call findViewById themselves. Every instance comes from bind, either on an existing view tree or
 * through the inflate overloads, which inflate the layout and pass its root to bind. bind looks up
 * each required view in a fixed order and either builds the binding with all of them or throws on
 * the first ID it cannot find, so a returned binding has no null field. The root ConstraintLayout
 * is exposed both by getRoot and by the public rootView field.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.custom.CountDownView;
import com.lorrevik.android.custom.RecordingProgressBar;

/**
 * Implements ViewBinding so getRoot yields the layout root. All view fields are final and set once
 * in the constructor.
 */
public final class ActivityAbstractRecordBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, although
   * bind passes the same object for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Declared as plain View, so code that needs a more specific type must cast it. The same holds
   * for lyricLayout, memoLayout and recControllerBackground.
   */
  @NonNull
  public final View centerDot;

  @NonNull
  public final Button clearMemo;

  @NonNull
  public final TextView closeViewLyric;

  @NonNull
  public final TextView closeViewMemo;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ImageView dummyRecordingBackground;

  @NonNull
  public final ImageView imageStep;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView lyricArtist;

  @NonNull
  public final TextView lyricBody;

  /**
   * A ConstraintLayout Group, which draws nothing itself and sets the visibility of the views it
   * references together. memoGroup is the same type.
   */
  @NonNull
  public final Group lyricGroup;

  @NonNull
  public final View lyricLayout;

  @NonNull
  public final ScrollView lyricScrollView;

  @NonNull
  public final TextView lyricTitle;

  @NonNull
  public final Group memoGroup;

  @NonNull
  public final View memoLayout;

  @NonNull
  public final ScrollView memoScrollView;

  @NonNull
  public final LinearLayout micMuteButton;

  @NonNull
  public final TextView micMuteIcon;

  @NonNull
  public final TextView micMuteText;

  @NonNull
  public final TextView openLyricView;

  @NonNull
  public final ImageView openMemoView;

  @NonNull
  public final View recControllerBackground;

  @NonNull
  public final ImageView recordImageView;

  @NonNull
  public final ImageView recordingBackground;

  @NonNull
  public final LinearLayout recordingIntensityLayout;

  @NonNull
  public final ImageView recordingIntensityMeter;

  @NonNull
  public final ImageView recordingIntensityProgress;

  @NonNull
  public final ImageView recordingLeftSpeaker;

  @NonNull
  public final ImageView recordingMicStick;

  @NonNull
  public final ImageView recordingMicrophone;

  @NonNull
  public final RecordingProgressBar recordingProgressBar;

  @NonNull
  public final ImageView recordingRightSpeaker;

  @NonNull
  public final ImageView recordingStatusImg;

  /**
   * The four timer digits each come with a separate Dummy TextView. bind requires both members of
   * every pair, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final TextView recordingTimerMin1;

  @NonNull
  public final TextView recordingTimerMin1Dummy;

  @NonNull
  public final TextView recordingTimerMin2;

  @NonNull
  public final TextView recordingTimerMin2Dummy;

  @NonNull
  public final TextView recordingTimerSec1;

  @NonNull
  public final TextView recordingTimerSec1Dummy;

  @NonNull
  public final TextView recordingTimerSec2;

  @NonNull
  public final TextView recordingTimerSec2Dummy;

  /**
   * The same ConstraintLayout instance as rootView_. It is taken from the root by a cast rather
   * than found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtMemoSpace;

  @NonNull
  public final SeekBar volumeSeekbar;

  /**
   * Private so that bind is the only way to build an instance, which ensures every argument was
   * found first. The first parameter feeds rootView_ and rootView2 feeds the public rootView, and
   * bind passes the same root for both.
   */
  private ActivityAbstractRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerDot, @NonNull Button clearMemo, @NonNull TextView closeViewLyric,
      @NonNull TextView closeViewMemo, @NonNull CountDownView countDownView,
      @NonNull ImageView dummyRecordingBackground, @NonNull ImageView imageStep,
      @NonNull ImageView logo, @NonNull TextView lyricArtist, @NonNull TextView lyricBody,
      @NonNull Group lyricGroup, @NonNull View lyricLayout, @NonNull ScrollView lyricScrollView,
      @NonNull TextView lyricTitle, @NonNull Group memoGroup, @NonNull View memoLayout,
      @NonNull ScrollView memoScrollView, @NonNull LinearLayout micMuteButton,
      @NonNull TextView micMuteIcon, @NonNull TextView micMuteText,
      @NonNull TextView openLyricView, @NonNull ImageView openMemoView,
      @NonNull View recControllerBackground, @NonNull ImageView recordImageView,
      @NonNull ImageView recordingBackground, @NonNull LinearLayout recordingIntensityLayout,
      @NonNull ImageView recordingIntensityMeter, @NonNull ImageView recordingIntensityProgress,
      @NonNull ImageView recordingLeftSpeaker, @NonNull ImageView recordingMicStick,
      @NonNull ImageView recordingMicrophone, @NonNull RecordingProgressBar recordingProgressBar,
      @NonNull ImageView recordingRightSpeaker, @NonNull ImageView recordingStatusImg,
      @NonNull TextView recordingTimerMin1, @NonNull TextView recordingTimerMin1Dummy,
      @NonNull TextView recordingTimerMin2, @NonNull TextView recordingTimerMin2Dummy,
      @NonNull TextView recordingTimerSec1, @NonNull TextView recordingTimerSec1Dummy,
      @NonNull TextView recordingTimerSec2, @NonNull TextView recordingTimerSec2Dummy,
      @NonNull ConstraintLayout rootView2, @NonNull StatusBarView statusBarView,
      @NonNull TextView textView, @NonNull Toolbar toolbar, @NonNull EditText txtMemoSpace,
      @NonNull SeekBar volumeSeekbar) {
    this.rootView_ = rootView;
    this.centerDot = centerDot;
    this.clearMemo = clearMemo;
    this.closeViewLyric = closeViewLyric;
    this.closeViewMemo = closeViewMemo;
    this.countDownView = countDownView;
    this.dummyRecordingBackground = dummyRecordingBackground;
    this.imageStep = imageStep;
    this.logo = logo;
    this.lyricArtist = lyricArtist;
    this.lyricBody = lyricBody;
    this.lyricGroup = lyricGroup;
    this.lyricLayout = lyricLayout;
    this.lyricScrollView = lyricScrollView;
    this.lyricTitle = lyricTitle;
    this.memoGroup = memoGroup;
    this.memoLayout = memoLayout;
    this.memoScrollView = memoScrollView;
    this.micMuteButton = micMuteButton;
    this.micMuteIcon = micMuteIcon;
    this.micMuteText = micMuteText;
    this.openLyricView = openLyricView;
    this.openMemoView = openMemoView;
    this.recControllerBackground = recControllerBackground;
    this.recordImageView = recordImageView;
    this.recordingBackground = recordingBackground;
    this.recordingIntensityLayout = recordingIntensityLayout;
    this.recordingIntensityMeter = recordingIntensityMeter;
    this.recordingIntensityProgress = recordingIntensityProgress;
    this.recordingLeftSpeaker = recordingLeftSpeaker;
    this.recordingMicStick = recordingMicStick;
    this.recordingMicrophone = recordingMicrophone;
    this.recordingProgressBar = recordingProgressBar;
    this.recordingRightSpeaker = recordingRightSpeaker;
    this.recordingStatusImg = recordingStatusImg;
    this.recordingTimerMin1 = recordingTimerMin1;
    this.recordingTimerMin1Dummy = recordingTimerMin1Dummy;
    this.recordingTimerMin2 = recordingTimerMin2;
    this.recordingTimerMin2Dummy = recordingTimerMin2Dummy;
    this.recordingTimerSec1 = recordingTimerSec1;
    this.recordingTimerSec1Dummy = recordingTimerSec1Dummy;
    this.recordingTimerSec2 = recordingTimerSec2;
    this.recordingTimerSec2Dummy = recordingTimerSec2Dummy;
    this.rootView = rootView2;
    this.statusBarView = statusBarView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.txtMemoSpace = txtMemoSpace;
    this.volumeSeekbar = volumeSeekbar;
  }

  /**
   * Returns the root given to bind. When built through inflate, this is the freshly inflated
   * layout root, attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Delegates with a null parent and no attachment. The root's layout parameters from the XML are
   * therefore not resolved against any parent, and the caller must add the root to a view tree
   * itself.
   */
  @NonNull
  public static ActivityAbstractRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is handed to the inflater only so the root gets layout parameters suited to
   * it; attaching is done separately. attachToParent may be true only with a non-null parent,
   * because addView is then called on it.
   */
  @NonNull
  public static ActivityAbstractRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, the inflater returns the parent
    // instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_abstract_record, parent, false);
    if (attachToParent) {
      // Attaching after inflation still leaves root pointing at the inflated layout root, which is
      // what bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout and never inflates anything itself.
   * The root cast throws ClassCastException if rootView is not a ConstraintLayout. Each typed
   * lookup does the same if a found view has a different class.
   */
  @NonNull
  public static ActivityAbstractRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below. For example, if center_dot through close_view_lyric are found
    // but close_view_memo is not, id is R.id.close_view_memo when the break runs, so the message
    // names close_view_memo.
    missingId: {
      // id is reassigned before each lookup rather than kept per view, so at any break it names
      // the most recent attempt.
      id = R.id.center_dot;
      // A null result means no child with this ID was found, and that is the only condition
      // tested. The result type comes from the variable, so a view of another class fails at this
      // assignment rather than at the null check.
      View centerDot = ViewBindings.findChildViewById(rootView, id);
      if (centerDot == null) {
        break missingId;
      }

      id = R.id.clear_memo;
      Button clearMemo = ViewBindings.findChildViewById(rootView, id);
      if (clearMemo == null) {
        break missingId;
      }

      id = R.id.close_view_lyric;
      TextView closeViewLyric = ViewBindings.findChildViewById(rootView, id);
      if (closeViewLyric == null) {
        break missingId;
      }

      id = R.id.close_view_memo;
      TextView closeViewMemo = ViewBindings.findChildViewById(rootView, id);
      if (closeViewMemo == null) {
        break missingId;
      }

      // Custom view types, such as CountDownView here and RecordingProgressBar and StatusBarView
      // below, are looked up exactly like platform widgets: only presence and class are checked.
      id = R.id.count_down_view;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.dummy_recording_background;
      ImageView dummyRecordingBackground = ViewBindings.findChildViewById(rootView, id);
      if (dummyRecordingBackground == null) {
        break missingId;
      }

      id = R.id.image_step;
      ImageView imageStep = ViewBindings.findChildViewById(rootView, id);
      if (imageStep == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lyric_artist;
      TextView lyricArtist = ViewBindings.findChildViewById(rootView, id);
      if (lyricArtist == null) {
        break missingId;
      }

      id = R.id.lyric_body;
      TextView lyricBody = ViewBindings.findChildViewById(rootView, id);
      if (lyricBody == null) {
        break missingId;
      }

      // Groups are found like any other child even though they draw nothing, so a layout without
      // lyric_group still fails here.
      id = R.id.lyric_group;
      Group lyricGroup = ViewBindings.findChildViewById(rootView, id);
      if (lyricGroup == null) {
        break missingId;
      }

      id = R.id.lyric_layout;
      View lyricLayout = ViewBindings.findChildViewById(rootView, id);
      if (lyricLayout == null) {
        break missingId;
      }

      id = R.id.lyric_scroll_view;
      ScrollView lyricScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lyricScrollView == null) {
        break missingId;
      }

      id = R.id.lyric_title;
      TextView lyricTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyricTitle == null) {
        break missingId;
      }

      id = R.id.memo_group;
      Group memoGroup = ViewBindings.findChildViewById(rootView, id);
      if (memoGroup == null) {
        break missingId;
      }

      id = R.id.memo_layout;
      View memoLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoLayout == null) {
        break missingId;
      }

      id = R.id.memo_scroll_view;
      ScrollView memoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (memoScrollView == null) {
        break missingId;
      }

      id = R.id.mic_mute_button;
      LinearLayout micMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (micMuteButton == null) {
        break missingId;
      }

      id = R.id.mic_mute_icon;
      TextView micMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (micMuteIcon == null) {
        break missingId;
      }

      id = R.id.mic_mute_text;
      TextView micMuteText = ViewBindings.findChildViewById(rootView, id);
      if (micMuteText == null) {
        break missingId;
      }

      id = R.id.open_lyric_view;
      TextView openLyricView = ViewBindings.findChildViewById(rootView, id);
      if (openLyricView == null) {
        break missingId;
      }

      id = R.id.open_memo_view;
      ImageView openMemoView = ViewBindings.findChildViewById(rootView, id);
      if (openMemoView == null) {
        break missingId;
      }

      id = R.id.rec_controller_background;
      View recControllerBackground = ViewBindings.findChildViewById(rootView, id);
      if (recControllerBackground == null) {
        break missingId;
      }

      id = R.id.record_image_view;
      ImageView recordImageView = ViewBindings.findChildViewById(rootView, id);
      if (recordImageView == null) {
        break missingId;
      }

      id = R.id.recording_background;
      ImageView recordingBackground = ViewBindings.findChildViewById(rootView, id);
      if (recordingBackground == null) {
        break missingId;
      }

      id = R.id.recording_intensity_layout;
      LinearLayout recordingIntensityLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingIntensityLayout == null) {
        break missingId;
      }

      id = R.id.recording_intensity_meter;
      ImageView recordingIntensityMeter = ViewBindings.findChildViewById(rootView, id);
      if (recordingIntensityMeter == null) {
        break missingId;
      }

      id = R.id.recording_intensity_progress;
      ImageView recordingIntensityProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordingIntensityProgress == null) {
        break missingId;
      }

      id = R.id.recording_left_speaker;
      ImageView recordingLeftSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (recordingLeftSpeaker == null) {
        break missingId;
      }

      id = R.id.recording_mic_stick;
      ImageView recordingMicStick = ViewBindings.findChildViewById(rootView, id);
      if (recordingMicStick == null) {
        break missingId;
      }

      id = R.id.recording_microphone;
      ImageView recordingMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (recordingMicrophone == null) {
        break missingId;
      }

      id = R.id.recording_progress_bar;
      RecordingProgressBar recordingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recordingProgressBar == null) {
        break missingId;
      }

      id = R.id.recording_right_speaker;
      ImageView recordingRightSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (recordingRightSpeaker == null) {
        break missingId;
      }

      id = R.id.recording_status_img;
      ImageView recordingStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (recordingStatusImg == null) {
        break missingId;
      }

      // The timer lookups run as min1, min1 dummy, min2, min2 dummy, sec1, sec1 dummy, sec2, sec2
      // dummy. If several are absent, the error names the first one in this order.
      id = R.id.recording_timer_min1;
      TextView recordingTimerMin1 = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimerMin1 == null) {
        break missingId;
      }

      id = R.id.recording_timer_min1_dummy;
      TextView recordingTimerMin1Dummy = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimerMin1Dummy == null) {
        break missingId;
      }

      id = R.id.recording_timer_min2;
      TextView recordingTimerMin2 = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimerMin2 == null) {
        break missingId;
      }

      id = R.id.recording_timer_min2_dummy;
      TextView recordingTimerMin2Dummy = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimerMin2Dummy == null) {
        break missingId;
      }

      id = R.id.recording_timer_sec1;
      TextView recordingTimerSec1 = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimerSec1 == null) {
        break missingId;
      }

      id = R.id.recording_timer_sec1_dummy;
      TextView recordingTimerSec1Dummy = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimerSec1Dummy == null) {
        break missingId;
      }

      id = R.id.recording_timer_sec2;
      TextView recordingTimerSec2 = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimerSec2 == null) {
        break missingId;
      }

      id = R.id.recording_timer_sec2_dummy;
      TextView recordingTimerSec2Dummy = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimerSec2Dummy == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so it needs no ID check; it becomes the
      // public rootView field. Because the cast sits between lookups, a non-ConstraintLayout root
      // fails here only after every earlier view was found, and an earlier missing view is
      // reported first.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // These ID names must match the layout's android:id values exactly, including the camelCase
      // ones such as textView and txtMemoSpace.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMemoSpace;
      EditText txtMemoSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtMemoSpace == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required view exists.
      id = R.id.volume_seekbar;
      SeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      // The root is cast again for the first parameter; both root arguments are the same object.
      return new ActivityAbstractRecordBinding((ConstraintLayout) rootView, centerDot, clearMemo,
          closeViewLyric, closeViewMemo, countDownView, dummyRecordingBackground, imageStep, logo,
          lyricArtist, lyricBody, lyricGroup, lyricLayout, lyricScrollView, lyricTitle, memoGroup,
          memoLayout, memoScrollView, micMuteButton, micMuteIcon, micMuteText, openLyricView,
          openMemoView, recControllerBackground, recordImageView, recordingBackground,
          recordingIntensityLayout, recordingIntensityMeter, recordingIntensityProgress,
          recordingLeftSpeaker, recordingMicStick, recordingMicrophone, recordingProgressBar,
          recordingRightSpeaker, recordingStatusImg, recordingTimerMin1, recordingTimerMin1Dummy,
          recordingTimerMin2, recordingTimerMin2Dummy, recordingTimerSec1, recordingTimerSec1Dummy,
          recordingTimerSec2, recordingTimerSec2Dummy, rootView2, statusBarView, textView, toolbar,
          txtMemoSpace, volumeSeekbar);
    }
    // Reached only through break missingId. getResourceName gives the full name, e.g.
    // "com.lorrevik.android:id/clear_memo" when clear_memo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it. A layout that lacks a view bind requires
    // fails as soon as bind runs on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
