/*
 * Binds an EditProfileActivity's layout to that activity's fields and handler methods. The
 * constructor finds each required view in the source hierarchy and stores the typed views in the
 * activity's fields. It then adds a text watcher to the screen-name field and click listeners to
 * eight layout views, each of which forwards to an activity method. Views that carry listeners are
 * also kept in this object's own fields so that unbind can detach them. unbind reverses everything
 * exactly once, and a second call throws.
 */
package com.lorrevik.android.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.amazon.device.ads.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings are already
   * released; unbind uses this as its guard.
   */
  public EditProfileActivity target;

  /**
   * The click-target views are stored only here, not in the activity, so that unbind can remove
   * their listeners later.
   */
  public View userIconView;

  public View coverImageView;

  public View userCountryView;

  public View recommendSoundView;

  public View recommendPlaylistView;

  public View genderView;

  public View birthdayView;

  public View snsView;

  /**
   * Kept next to screenNameView because removing the watcher requires the same instance that was
   * added.
   */
  public TextWatcher screenNameTextWatcher;

  public View screenNameView;

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes the source, a resource id, a text naming the field it fills and the class
    // expected for that view.
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mUserIconImage = ViewBindingUtils.findRequiredViewAsType(source, R.id.profile_image, "field 'mUserIconImage'", ImageView.class);
    target.mCoverImage = ViewBindingUtils.findRequiredViewAsType(source, R.id.cover_image, "field 'mCoverImage'", ImageView.class);
    // Looked up untyped first so that one reference can be cast into the activity's EditText field
    // and also receive the text watcher.
    view = ViewBindingUtils.findRequiredView(source, R.id.screen_name, "field 'mScreenName' and method 'onScreenNameTextChanged'");
    target.mScreenName = ViewBindingUtils.castView(view, R.id.screen_name, "field 'mScreenName'", EditText.class);
    screenNameView = view;
    screenNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only this callback forwards to the activity; castParam turns the CharSequence into the
        // Editable the handler takes, given both method names and a parameter position for each.
        target.onScreenNameTextChanged(ViewBindingUtils.castParam(s, "onTextChanged", 0, "onScreenNameTextChanged", 0, Editable.class));
      }

      // Left empty because only in-progress text changes are forwarded.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(screenNameTextWatcher);
    target.mUserDesc = ViewBindingUtils.findRequiredViewAsType(source, R.id.edit_profile_description, "field 'mUserDesc'", EditText.class);
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mTextUserCountry = ViewBindingUtils.findRequiredViewAsType(source, R.id.user_country, "field 'mTextUserCountry'", TextView.class);
    target.mTextRecommendSound = ViewBindingUtils.findRequiredViewAsType(source, R.id.recommend_sound, "field 'mTextRecommendSound'", TextView.class);
    target.mTextRecommendPlaylist = ViewBindingUtils.findRequiredViewAsType(source, R.id.recommend_playlist, "field 'mTextRecommendPlaylist'", TextView.class);
    target.mRecommendSoundLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.recommend_sound_layout, "field 'mRecommendSoundLayout'", RelativeLayout.class);
    target.mRecommendPlaylistLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.recommend_playlist_layout, "field 'mRecommendPlaylistLayout'", RelativeLayout.class);
    target.mTextGender = ViewBindingUtils.findRequiredViewAsType(source, R.id.gender, "field 'mTextGender'", TextView.class);
    target.mTextBirthday = ViewBindingUtils.findRequiredViewAsType(source, R.id.birthday, "field 'mTextBirthday'", TextView.class);
    // Clicks are bound to profile_image_layout, a different id from the profile_image view stored
    // in mUserIconImage above.
    view = ViewBindingUtils.findRequiredView(source, R.id.profile_image_layout, "method 'userImageClicked'");
    userIconView = view;
    // The listener calls through the final constructor parameter captured here, not the field.
    // Clearing this.target therefore does not stop clicks reaching the activity, so unbind must
    // also remove each listener.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.userImageClicked();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.cover_image_layout, "method 'coverImageClicked'");
    coverImageView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.coverImageClicked();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.user_country_layout, "method 'userCountryClicked'");
    userCountryView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.userCountryClicked();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.recommend_sound_ripple, "method 'recommendSoundClicked'");
    recommendSoundView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.recommendSoundClicked();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.recommend_playlist_ripple, "method 'recommendPlaylistClicked'");
    recommendPlaylistView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.recommendPlaylistClicked();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.gender_layout, "method 'genderClicked'");
    genderView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.genderClicked();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.birthday_layout, "method 'birthdayClicked'");
    birthdayView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.birthdayClicked();
      }
    });
    // Last click binding: the SNS settings layout opens another screen through openSNSActivity.
    view = ViewBindingUtils.findRequiredView(source, R.id.sns_setting_layout, "method 'openSNSActivity'");
    snsView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.openSNSActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the lines below can still null the
    // activity's fields.
    EditProfileActivity target = this.target;
    // A second unbind finds the field already null and throws instead of calling methods on null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other teardown, so even if a later step throws, a retry still reports
    // that the bindings are cleared.
    this.target = null;

    // Every view field set on the activity in the constructor is nulled here, 13 in all, so the
    // activity keeps no references to the views.
    target.mToolbar = null;
    target.mUserIconImage = null;
    target.mCoverImage = null;
    target.mScreenName = null;
    target.mUserDesc = null;
    target.mCoordinatorLayout = null;
    target.mTextUserCountry = null;
    target.mTextRecommendSound = null;
    target.mTextRecommendPlaylist = null;
    target.mRecommendSoundLayout = null;
    target.mRecommendPlaylistLayout = null;
    target.mTextGender = null;
    target.mTextBirthday = null;

    ((TextView) screenNameView).removeTextChangedListener(screenNameTextWatcher);
    // Nulled only after the removal call, which still needs both the view and the watcher.
    screenNameTextWatcher = null;
    screenNameView = null;
    // Each listener is detached before its view reference is dropped, because nulling the view
    // first would leave no way to reach it.
    userIconView.setOnClickListener(null);
    userIconView = null;
    coverImageView.setOnClickListener(null);
    coverImageView = null;
    userCountryView.setOnClickListener(null);
    userCountryView = null;
    recommendSoundView.setOnClickListener(null);
    recommendSoundView = null;
    recommendPlaylistView.setOnClickListener(null);
    recommendPlaylistView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    // The last of the eight click views to be released, matching the order they were bound in.
    snsView.setOnClickListener(null);
    snsView = null;
  }
}
