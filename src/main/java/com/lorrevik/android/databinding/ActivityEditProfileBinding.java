/*
 * Binds the activity_edit_profile layout, a RelativeLayout root, to twenty-eight typed child
 * views. These include ImageViews, EditTexts and TextViews, the FrameLayout and RelativeLayout
 * wrappers around them, and AppBarLayout, CoordinatorLayout, StatusBarView and Toolbar views.
 * Either inflate method builds the tree and passes its root to bind, which looks up each child by
 * id in alphabetical order and gives up at the first one missing. The constructor is private and
 * bind checks every lookup before calling it, so a binding returned by bind holds a non-null view
 * in each child field.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amazon.device.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.StatusBarView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final FrameLayout birthdayLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout coverImageLayout;

  /**
   * Typed as EditText rather than TextView, so the text a user types into it can be read back
   * through this reference.
   */
  @NonNull
  public final EditText editProfileDescription;

  @NonNull
  public final TextView gender;

  @NonNull
  public final FrameLayout genderLayout;

  @NonNull
  public final ImageView maskCoverImage;

  @NonNull
  public final ImageView maskProfileImage;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FrameLayout profileImageLayout;

  @NonNull
  public final TextView recommendPlaylist;

  @NonNull
  public final RelativeLayout recommendPlaylistLayout;

  @NonNull
  public final FrameLayout recommendPlaylistRipple;

  @NonNull
  public final TextView recommendPlaylistTitle;

  @NonNull
  public final TextView recommendSound;

  @NonNull
  public final RelativeLayout recommendSoundLayout;

  @NonNull
  public final FrameLayout recommendSoundRipple;

  @NonNull
  public final TextView recommendSoundTitle;

  /**
   * One of the two EditText fields in this binding, alongside editProfileDescription.
   */
  @NonNull
  public final EditText screenName;

  @NonNull
  public final FrameLayout snsSettingLayout;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userCountry;

  @NonNull
  public final FrameLayout userCountryLayout;

  @NonNull
  public final TextView userNameTitle;

  /**
   * Takes the root and all twenty-eight children in the same alphabetical order that bind resolves
   * them. It is private, so bind is the only way to build an instance.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView birthday,
      @NonNull FrameLayout birthdayLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView coverImage, @NonNull FrameLayout coverImageLayout,
      @NonNull EditText editProfileDescription, @NonNull TextView gender,
      @NonNull FrameLayout genderLayout, @NonNull ImageView maskCoverImage,
      @NonNull ImageView maskProfileImage, @NonNull ImageView profileImage,
      @NonNull FrameLayout profileImageLayout, @NonNull TextView recommendPlaylist,
      @NonNull RelativeLayout recommendPlaylistLayout,
      @NonNull FrameLayout recommendPlaylistRipple, @NonNull TextView recommendPlaylistTitle,
      @NonNull TextView recommendSound, @NonNull RelativeLayout recommendSoundLayout,
      @NonNull FrameLayout recommendSoundRipple, @NonNull TextView recommendSoundTitle,
      @NonNull EditText screenName, @NonNull FrameLayout snsSettingLayout,
      @NonNull StatusBarView statusBarView, @NonNull Toolbar toolbar,
      @NonNull TextView userCountry, @NonNull FrameLayout userCountryLayout,
      @NonNull TextView userNameTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.birthday = birthday;
    this.birthdayLayout = birthdayLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.coverImage = coverImage;
    this.coverImageLayout = coverImageLayout;
    this.editProfileDescription = editProfileDescription;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.maskCoverImage = maskCoverImage;
    this.maskProfileImage = maskProfileImage;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.recommendPlaylist = recommendPlaylist;
    this.recommendPlaylistLayout = recommendPlaylistLayout;
    this.recommendPlaylistRipple = recommendPlaylistRipple;
    this.recommendPlaylistTitle = recommendPlaylistTitle;
    this.recommendSound = recommendSound;
    this.recommendSoundLayout = recommendSoundLayout;
    this.recommendSoundRipple = recommendSoundRipple;
    this.recommendSoundTitle = recommendSoundTitle;
    this.screenName = screenName;
    this.snsSettingLayout = snsSettingLayout;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.userCountry = userCountry;
    this.userCountryLayout = userCountryLayout;
    this.userNameTitle = userNameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, narrowed to RelativeLayout. ViewBinding declares
    // getRoot as returning a View, and this covariant return still meets that contract.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, if given, only supplies layout parameters. The
    // addView below attaches the root before bind inspects it, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates a root built by inflate or elsewhere: each required child must be found under
   * rootView. rootView must also be a RelativeLayout, because the constructor call casts it
   * without a check.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below still knows which
    // id was being looked up.
    int id;
    missingId: {
      // Every step writes id first and looks it up second, and a null result breaks out of
      // missingId, skipping the later lookups. For example, if cover_image is missing, the four
      // lookups before it succeed, id holds R.id.cover_image, and the remaining twenty-three ids
      // are never checked.
      id = R.id.app_bar_layout;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another type under this id throws ClassCastException instead of reaching the
      // missing-id message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      FrameLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_image_layout;
      FrameLayout coverImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverImageLayout == null) {
        break missingId;
      }

      id = R.id.edit_profile_description;
      EditText editProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDescription == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      FrameLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.mask_cover_image;
      ImageView maskCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (maskCoverImage == null) {
        break missingId;
      }

      id = R.id.mask_profile_image;
      ImageView maskProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (maskProfileImage == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_layout;
      FrameLayout profileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLayout == null) {
        break missingId;
      }

      // The playlist and sound groups each need four views of matching types in the same order:
      // TextView, RelativeLayout, FrameLayout and then TextView.
      id = R.id.recommend_playlist;
      TextView recommendPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (recommendPlaylist == null) {
        break missingId;
      }

      id = R.id.recommend_playlist_layout;
      RelativeLayout recommendPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendPlaylistLayout == null) {
        break missingId;
      }

      id = R.id.recommend_playlist_ripple;
      FrameLayout recommendPlaylistRipple = ViewBindings.findChildViewById(rootView, id);
      if (recommendPlaylistRipple == null) {
        break missingId;
      }

      id = R.id.recommend_playlist_title;
      TextView recommendPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.recommend_sound;
      TextView recommendSound = ViewBindings.findChildViewById(rootView, id);
      if (recommendSound == null) {
        break missingId;
      }

      id = R.id.recommend_sound_layout;
      RelativeLayout recommendSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendSoundLayout == null) {
        break missingId;
      }

      id = R.id.recommend_sound_ripple;
      FrameLayout recommendSoundRipple = ViewBindings.findChildViewById(rootView, id);
      if (recommendSoundRipple == null) {
        break missingId;
      }

      id = R.id.recommend_sound_title;
      TextView recommendSoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendSoundTitle == null) {
        break missingId;
      }

      id = R.id.screen_name;
      EditText screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.sns_setting_layout;
      FrameLayout snsSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (snsSettingLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_country;
      TextView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.user_country_layout;
      FrameLayout userCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCountryLayout == null) {
        break missingId;
      }

      id = R.id.user_name_title;
      TextView userNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null. The arguments follow the
      // constructor's order, and the root cast is the last point where binding can fail.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, appBarLayout, birthday,
          birthdayLayout, coordinatorLayout, coverImage, coverImageLayout, editProfileDescription,
          gender, genderLayout, maskCoverImage, maskProfileImage, profileImage, profileImageLayout,
          recommendPlaylist, recommendPlaylistLayout, recommendPlaylistRipple,
          recommendPlaylistTitle, recommendSound, recommendSoundLayout, recommendSoundRipple,
          recommendSoundTitle, screenName, snsSettingLayout, statusBarView, toolbar, userCountry,
          userCountryLayout, userNameTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // for example the entry for user_name_title if that last lookup failed, and the
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
