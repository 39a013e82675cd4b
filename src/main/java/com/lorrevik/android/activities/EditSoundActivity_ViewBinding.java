/*
 * Connects the views of an edit-sound screen to an EditSoundActivity. The constructor looks up
 * each view under the given root, stores it in a field of the activity, and attaches text watchers
 * or click listeners that call back into the activity. Every view that gets a listener is also
 * kept in this object's own fields, because unbind needs those references to detach the listeners
 * after it clears the activity's fields. The constructor runs once on the UI thread; unbind may
 * run only once, and a second call throws.
 */
package com.lorrevik.android.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.premiumdialog.PremiumDialogView;
import com.lorrevik.android.custom.HashTagAutoCompleteTextView;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

/**
 * Implements Unbinder, so the owner can release every binding below through a single unbind call.
 */
public class EditSoundActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public EditSoundActivity target;

  /**
   * The title view and its watcher are held as a pair, so unbind can remove exactly the watcher
   * instance that the constructor added.
   */
  public View songTitleView;

  public TextWatcher songTitleTextWatcher;

  public View artistNameView;

  public TextWatcher artistNameTextWatcher;

  public View collabWaitingRippleView;

  public View secreRippleView;

  public View captionView;

  public TextWatcher captionTextWatcher;

  public View musicKeyLayoutView;

  /**
   * This view and the three after it are bound for a click method only. The activity has no field
   * for them, so these references are the only way to detach their listeners later.
   */
  public View genreLayoutView;

  public View partLayoutView;

  public View secretHintView;

  public View musicKeyHintView;

  @UiThread
  public EditSoundActivity_ViewBinding(final EditSoundActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast for the activity field. The same plain View
    // reference also receives the text watcher below.
    view = ViewBindingUtils.findRequiredView(source, R.id.song_title_028e, "field 'mSongTitle' and method 'songTitleTextChanged'");
    target.mSongTitle = ViewBindingUtils.castView(view, R.id.song_title_028e, "field 'mSongTitle'", AutoCompleteTextView.class);
    songTitleView = view;
    // Only onTextChanged forwards to the activity, passing the text through castParam as an
    // Editable. The before and after callbacks do nothing.
    songTitleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.songTitleTextChanged(ViewBindingUtils.castParam(s, "onTextChanged", 0, "songTitleTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(songTitleTextWatcher);
    view = ViewBindingUtils.findRequiredView(source, R.id.artist_name, "field 'mArtistName' and method 'songArtistNameTextChanged'");
    target.mArtistName = ViewBindingUtils.castView(view, R.id.artist_name, "field 'mArtistName'", AutoCompleteTextView.class);
    artistNameView = view;
    artistNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.songArtistNameTextChanged(ViewBindingUtils.castParam(s, "onTextChanged", 0, "songArtistNameTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(artistNameTextWatcher);
    // A tap on the ripple layout calls the activity. The collaboration switch bound right after it
    // gets a field but no listener here.
    view = ViewBindingUtils.findRequiredView(source, R.id.layout_collab_waiting_ripple, "field 'mLayoutCollabWaitingRipple' and method 'onCollabWaitingLayoutRipple'");
    target.mLayoutCollabWaitingRipple = ViewBindingUtils.castView(view, R.id.layout_collab_waiting_ripple, "field 'mLayoutCollabWaitingRipple'", FrameLayout.class);
    collabWaitingRippleView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onCollabWaitingLayoutRipple();
      }
    });
    target.mSwitchCollabWaiting = ViewBindingUtils.findRequiredViewAsType(source, R.id.switch_collab_waiting, "field 'mSwitchCollabWaiting'", SwitchCompat.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.layout_secre_ripple, "field 'mLayoutSecreRipple' and method 'onSecreLayoutRipple'");
    target.mLayoutSecreRipple = ViewBindingUtils.castView(view, R.id.layout_secre_ripple, "field 'mLayoutSecreRipple'", FrameLayout.class);
    secreRippleView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onSecreLayoutRipple();
      }
    });
    // Like the collaboration switch, the views from here down to the step image get only fields
    // and no listeners, so unbind just clears them.
    target.mSwitchSecret = ViewBindingUtils.findRequiredViewAsType(source, R.id.switch_secret, "field 'mSwitchSecret'", SwitchCompat.class);
    target.mPartIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.part_icon_0797, "field 'mPartIcon'", ImageView.class);
    target.mPartTextView = ViewBindingUtils.findRequiredViewAsType(source, R.id.part_text_view, "field 'mPartTextView'", TextView.class);
    target.mSelectedGenre = ViewBindingUtils.findRequiredViewAsType(source, R.id.selected_genre, "field 'mSelectedGenre'", TextView.class);
    target.mSelectedMusicKey = ViewBindingUtils.findRequiredViewAsType(source, R.id.selected_music_key, "field 'mSelectedMusicKey'", TextView.class);
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImgSteps = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_steps, "field 'mImgSteps'", ImageView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.caption, "field 'mCaption' and method 'songCaptionTextChanged'");
    // The caption is cast to the app's HashTagAutoCompleteTextView instead of a plain
    // AutoCompleteTextView. Its watcher follows the same pattern as the title's.
    target.mCaption = ViewBindingUtils.castView(view, R.id.caption, "field 'mCaption'", HashTagAutoCompleteTextView.class);
    captionView = view;
    captionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.songCaptionTextChanged(ViewBindingUtils.castParam(s, "onTextChanged", 0, "songCaptionTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(captionTextWatcher);
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mLayoutTwitterRipple = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_twitter_ripple_08ed, "field 'mLayoutTwitterRipple'", FrameLayout.class);
    target.mLayoutFacebookRipple = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_facebook_ripple, "field 'mLayoutFacebookRipple'", FrameLayout.class);
    target.mDetailSettingsLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.detail_settings_layout, "field 'mDetailSettingsLayout'", FrameLayout.class);
    // The music key layout gets both a field and a click listener. The premium dialog view bound
    // after it gets only a field.
    view = ViewBindingUtils.findRequiredView(source, R.id.music_key_layout, "field 'mMusicKeyLayout' and method 'layoutMusicClicked'");
    target.mMusicKeyLayout = ViewBindingUtils.castView(view, R.id.music_key_layout, "field 'mMusicKeyLayout'", FrameLayout.class);
    musicKeyLayoutView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.layoutMusicClicked();
      }
    });
    target.mPremiumDialogView = ViewBindingUtils.findRequiredViewAsType(source, R.id.induce_premium_dialog, "field 'mPremiumDialogView'", PremiumDialogView.class);
    // No cast is applied here, since only the click listener is attached.
    view = ViewBindingUtils.findRequiredView(source, R.id.layout_genre_clicked, "method 'layoutGenreClicked'");
    genreLayoutView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.layoutGenreClicked();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.layout_part_clicked, "method 'layoutPartClicked'");
    partLayoutView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.layoutPartClicked();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.secret_hint, "method 'onClickSecretHint'");
    secretHintView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSecretHint();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.music_key_hint, "method 'onClickMusicKeyHint'");
    musicKeyHintView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickMusicKeyHint();
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches every watcher and listener this object
   * added. Those listeners reference the activity, so leaving them attached would keep it
   * reachable and let later callbacks reach it after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditSoundActivity target = this.target;
    // The target is copied into a local, and the field is nulled before any other step. This makes
    // a second unbind fail with IllegalStateException instead of working on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSongTitle = null;
    target.mArtistName = null;
    target.mLayoutCollabWaitingRipple = null;
    target.mSwitchCollabWaiting = null;
    target.mLayoutSecreRipple = null;
    target.mSwitchSecret = null;
    target.mPartIcon = null;
    target.mPartTextView = null;
    target.mSelectedGenre = null;
    target.mSelectedMusicKey = null;
    target.mToolbar = null;
    target.mImgSteps = null;
    target.mCaption = null;
    target.mCoordinatorLayout = null;
    target.mLayoutTwitterRipple = null;
    target.mLayoutFacebookRipple = null;
    target.mDetailSettingsLayout = null;
    target.mMusicKeyLayout = null;
    target.mPremiumDialogView = null;

    ((TextView) songTitleView).removeTextChangedListener(songTitleTextWatcher);
    // The removal just above works only because the same watcher instance added in the constructor
    // is passed. Once it is detached, both references are dropped.
    songTitleTextWatcher = null;
    songTitleView = null;
    ((TextView) artistNameView).removeTextChangedListener(artistNameTextWatcher);
    artistNameTextWatcher = null;
    artistNameView = null;
    // Click listeners are detached by setting null on each retained view, in the same order the
    // views were bound.
    collabWaitingRippleView.setOnClickListener(null);
    collabWaitingRippleView = null;
    secreRippleView.setOnClickListener(null);
    secreRippleView = null;
    ((TextView) captionView).removeTextChangedListener(captionTextWatcher);
    captionTextWatcher = null;
    captionView = null;
    musicKeyLayoutView.setOnClickListener(null);
    musicKeyLayoutView = null;
    genreLayoutView.setOnClickListener(null);
    genreLayoutView = null;
    partLayoutView.setOnClickListener(null);
    partLayoutView = null;
    secretHintView.setOnClickListener(null);
    secretHintView = null;
    musicKeyHintView.setOnClickListener(null);
    musicKeyHintView = null;
  }
}
