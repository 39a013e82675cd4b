/*
 * Wraps the views of the music-detail bottom sheet layout so that callers reach each child through
 * a typed final field instead of repeated id lookups. A binding is created by inflate, which
 * inflates the layout and hands the new root to bind, or by calling bind directly on an already
 * inflated root. bind looks up all twenty-four child ids in a fixed order. If any is absent it
 * throws instead of returning a partly filled object, so every public field of a constructed
 * instance is non-null. The instance holds no other state, and getRoot returns the same root view
 * that bind received.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.liveimprove.R;

public final class DialogBottomSheetMusicDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applause;

  @NonNull
  public final TextView applauseCount;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView collaborationLater;

  @NonNull
  public final ImageView collaboratorUserFirst;

  /**
   * Typed as plain View, so the layout may use any view class for this id; the ImageView and
   * TextView fields instead fail in bind with a ClassCastException if the layout declares an
   * incompatible type.
   */
  @NonNull
  public final View collaboratorUserFirstView;

  @NonNull
  public final ImageView collaboratorUserPartFirst;

  @NonNull
  public final ImageView collaboratorUserPartSecond;

  @NonNull
  public final ImageView collaboratorUserPartThird;

  @NonNull
  public final ImageView collaboratorUserSecond;

  @NonNull
  public final View collaboratorUserSecondView;

  @NonNull
  public final ImageView collaboratorUserThird;

  @NonNull
  public final View collaboratorUserThirdView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final FrameLayout followLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView lyrics;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPartIcon;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found; the constructor itself does no checks and only stores references.
   */
  private DialogBottomSheetMusicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applause, @NonNull TextView applauseCount, @NonNull TextView artist,
      @NonNull ImageView collaborationLater, @NonNull ImageView collaboratorUserFirst,
      @NonNull View collaboratorUserFirstView, @NonNull ImageView collaboratorUserPartFirst,
      @NonNull ImageView collaboratorUserPartSecond, @NonNull ImageView collaboratorUserPartThird,
      @NonNull ImageView collaboratorUserSecond, @NonNull View collaboratorUserSecondView,
      @NonNull ImageView collaboratorUserThird, @NonNull View collaboratorUserThirdView,
      @NonNull ImageView cross, @NonNull FrameLayout followLayout, @NonNull TextView followText,
      @NonNull TextView lyrics, @NonNull ImageView more, @NonNull TextView moreTitle,
      @NonNull CoordinatorLayout snackbarLayout, @NonNull TextView title,
      @NonNull ImageView userIcon, @NonNull TextView userName, @NonNull ImageView userPartIcon) {
    this.rootView = rootView;
    this.applause = applause;
    this.applauseCount = applauseCount;
    this.artist = artist;
    this.collaborationLater = collaborationLater;
    this.collaboratorUserFirst = collaboratorUserFirst;
    this.collaboratorUserFirstView = collaboratorUserFirstView;
    this.collaboratorUserPartFirst = collaboratorUserPartFirst;
    this.collaboratorUserPartSecond = collaboratorUserPartSecond;
    this.collaboratorUserPartThird = collaboratorUserPartThird;
    this.collaboratorUserSecond = collaboratorUserSecond;
    this.collaboratorUserSecondView = collaboratorUserSecondView;
    this.collaboratorUserThird = collaboratorUserThird;
    this.collaboratorUserThirdView = collaboratorUserThirdView;
    this.cross = cross;
    this.followLayout = followLayout;
    this.followText = followText;
    this.lyrics = lyrics;
    this.more = more;
    this.moreTitle = moreTitle;
    this.snackbarLayout = snackbarLayout;
    this.title = title;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userPartIcon = userPartIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against any
   * container, and the result is left unattached.
   */
  @NonNull
  public static DialogBottomSheetMusicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetMusicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns this layout's own root rather than
    // parent; parent is still given so the root gets LayoutParams of the parent's type, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_music_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required child exists under rootView and builds the binding; rootView must
   * be the root of this layout, because it is cast to ConstraintLayout when the instance is made.
   */
  @NonNull
  public static DialogBottomSheetMusicDetailBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found, for the error message.
    int id;
    // Labeled block used as a single failure exit: each lookup sets id before searching, so a
    // break leaves id naming exactly the missing view, and the code after the block runs only when
    // a lookup failed. For example, if applause and applause_count are found but artist is not, id
    // stays R.id.artist and the message ends with id/artist.
    missingId: {
      id = R.id.applause;
      // findChildViewById searches the views below rootView, not rootView itself; the result is
      // cast to the local's declared type on assignment.
      ImageView applause = ViewBindings.findChildViewById(rootView, id);
      if (applause == null) {
        break missingId;
      }

      id = R.id.applause_count;
      TextView applauseCount = ViewBindings.findChildViewById(rootView, id);
      if (applauseCount == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.collaboration_later;
      ImageView collaborationLater = ViewBindings.findChildViewById(rootView, id);
      if (collaborationLater == null) {
        break missingId;
      }

      id = R.id.collaborator_user_first;
      ImageView collaboratorUserFirst = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorUserFirst == null) {
        break missingId;
      }

      id = R.id.collaborator_user_first_view;
      View collaboratorUserFirstView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorUserFirstView == null) {
        break missingId;
      }

      id = R.id.collaborator_user_part_first;
      ImageView collaboratorUserPartFirst = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorUserPartFirst == null) {
        break missingId;
      }

      id = R.id.collaborator_user_part_second;
      ImageView collaboratorUserPartSecond = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorUserPartSecond == null) {
        break missingId;
      }

      id = R.id.collaborator_user_part_third;
      ImageView collaboratorUserPartThird = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorUserPartThird == null) {
        break missingId;
      }

      id = R.id.collaborator_user_second;
      ImageView collaboratorUserSecond = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorUserSecond == null) {
        break missingId;
      }

      id = R.id.collaborator_user_second_view;
      View collaboratorUserSecondView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorUserSecondView == null) {
        break missingId;
      }

      id = R.id.collaborator_user_third;
      ImageView collaboratorUserThird = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorUserThird == null) {
        break missingId;
      }

      id = R.id.collaborator_user_third_view;
      View collaboratorUserThirdView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorUserThirdView == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      FrameLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.lyrics;
      TextView lyrics = ViewBindings.findChildViewById(rootView, id);
      if (lyrics == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_title;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.snackbar_layout;
      CoordinatorLayout snackbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackbarLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_part_icon;
      ImageView userPartIcon = ViewBindings.findChildViewById(rootView, id);
      if (userPartIcon == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogBottomSheetMusicDetailBinding((ConstraintLayout) rootView, applause,
          applauseCount, artist, collaborationLater, collaboratorUserFirst,
          collaboratorUserFirstView, collaboratorUserPartFirst, collaboratorUserPartSecond,
          collaboratorUserPartThird, collaboratorUserSecond, collaboratorUserSecondView,
          collaboratorUserThird, collaboratorUserThirdView, cross, followLayout, followText, lyrics,
          more, moreTitle, snackbarLayout, title, userIcon, userName, userPartIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message, and it throws Resources.NotFoundException if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned; nothing in this class
    // catches it, so it also propagates out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
