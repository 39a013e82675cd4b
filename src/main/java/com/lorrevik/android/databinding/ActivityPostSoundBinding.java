/*
 * Gives typed access to every view in the `activity_post_sound` layout: a post form with a
 * toolbar, title, artist and caption fields, rows for genre, music key and part, and switch rows.
 * `inflate` builds the view tree from the layout resource and passes its root to `bind`. `bind`
 * finds each required child by id and either builds a binding holding all of them or throws
 * `NullPointerException` naming the first id it could not find. The constructor is private and
 * every field is final, so an instance exists only after a complete lookup and its references
 * never change.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.common.premiumdialog.PremiumDialogView;
import com.lorrevik.android.custom.HashTagAutoCompleteTextView;
import com.lorrevik.android.custom.RecordingProgressBar;

/**
 * Implementing `ViewBinding` lets code that only knows the interface call `getRoot()`. The public
 * fields let callers use views directly. Only the references are fixed; the views themselves stay
 * mutable.
 */
public final class ActivityPostSoundBinding implements ViewBinding {
  /**
   * Private and exposed through `getRoot()`. `bind` passes the same cast root object here and to
   * `allview`, so the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other public fields, this is not found by id. It is the root view itself, cast to
   * `RelativeLayout`, and is the same instance as `rootView`.
   */
  @NonNull
  public final RelativeLayout allview;

  /**
   * This and every later public field is non-null by construction, because `bind` reaches the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputLayout artistWrapper;

  /**
   * Declared with its custom type. `bind` assigns the generic lookup result to a variable of this
   * type, so if the layout holds a view of another class there, `bind` fails with
   * `ClassCastException` instead of the missing-view path.
   */
  @NonNull
  public final HashTagAutoCompleteTextView captionTextView;

  @NonNull
  public final TextInputLayout captionWrapper;

  @NonNull
  public final RelativeLayout collabWaitingLayout;

  @NonNull
  public final FrameLayout collabWaitingLayoutRipple;

  @NonNull
  public final TextView collabWaitingText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView detailSettings;

  @NonNull
  public final FrameLayout detailSettingsLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView editArtistName;

  @NonNull
  public final AppCompatAutoCompleteTextView editSongTitle;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final RelativeLayout facebookLayout;

  @NonNull
  public final RelativeLayout facebookLayoutInside;

  @NonNull
  public final FrameLayout facebookLayoutRipple;

  @NonNull
  public final TextView facebookText;

  @NonNull
  public final ImageView genreIcon;

  @NonNull
  public final FrameLayout genreLayout;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final ImageView imgSteps;

  @NonNull
  public final PremiumDialogView inducePremiumDialog;

  @NonNull
  public final FrameLayout musicKeyHint;

  @NonNull
  public final ImageView musicKeyIcon;

  @NonNull
  public final FrameLayout musicKeyLayout;

  @NonNull
  public final TextView musicKeyText;

  @NonNull
  public final ImageView partIcon;

  @NonNull
  public final FrameLayout partLayout;

  @NonNull
  public final TextView partText;

  @NonNull
  public final TextView postSecretlyText;

  @NonNull
  public final RecordingProgressBar recordingProgressBar;

  @NonNull
  public final FrameLayout secretHint;

  @NonNull
  public final RelativeLayout secretLayout;

  @NonNull
  public final FrameLayout secretLayoutRipple;

  @NonNull
  public final TextView selectedGenre;

  @NonNull
  public final TextView selectedMusicKey;

  @NonNull
  public final TextView selectedPart;

  @NonNull
  public final ImageView selectedPartIcon;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * The four `SwitchCompat` fields are plain references. This class never reads or sets their
   * checked state.
   */
  @NonNull
  public final SwitchCompat switchCollabWaiting;

  @NonNull
  public final SwitchCompat switchFacebook;

  @NonNull
  public final SwitchCompat switchSecret;

  @NonNull
  public final SwitchCompat switchTwitter;

  @NonNull
  public final TextInputLayout titleWrapper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView twitterIcon;

  @NonNull
  public final RelativeLayout twitterLayout;

  @NonNull
  public final FrameLayout twitterLayoutRipple;

  @NonNull
  public final TextView twitterText;

  @NonNull
  public final TextView txtCaptionTitle;

  /**
   * Takes 52 views: the root, then one for each public field, in field order. Many parameters
   * share a type (`TextView`, `FrameLayout`, `ImageView`), so swapping two of them in the call
   * from `bind` would still compile but attach the wrong view to a field. Keep the argument order
   * in `bind` in step with this list.
   */
  private ActivityPostSoundBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout allview,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputLayout artistWrapper,
      @NonNull HashTagAutoCompleteTextView captionTextView, @NonNull TextInputLayout captionWrapper,
      @NonNull RelativeLayout collabWaitingLayout, @NonNull FrameLayout collabWaitingLayoutRipple,
      @NonNull TextView collabWaitingText, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView detailSettings, @NonNull FrameLayout detailSettingsLayout,
      @NonNull AppCompatAutoCompleteTextView editArtistName,
      @NonNull AppCompatAutoCompleteTextView editSongTitle, @NonNull ImageView facebookIcon,
      @NonNull RelativeLayout facebookLayout, @NonNull RelativeLayout facebookLayoutInside,
      @NonNull FrameLayout facebookLayoutRipple, @NonNull TextView facebookText,
      @NonNull ImageView genreIcon, @NonNull FrameLayout genreLayout, @NonNull TextView genreText,
      @NonNull ImageView imgSteps, @NonNull PremiumDialogView inducePremiumDialog,
      @NonNull FrameLayout musicKeyHint, @NonNull ImageView musicKeyIcon,
      @NonNull FrameLayout musicKeyLayout, @NonNull TextView musicKeyText,
      @NonNull ImageView partIcon, @NonNull FrameLayout partLayout, @NonNull TextView partText,
      @NonNull TextView postSecretlyText, @NonNull RecordingProgressBar recordingProgressBar,
      @NonNull FrameLayout secretHint, @NonNull RelativeLayout secretLayout,
      @NonNull FrameLayout secretLayoutRipple, @NonNull TextView selectedGenre,
      @NonNull TextView selectedMusicKey, @NonNull TextView selectedPart,
      @NonNull ImageView selectedPartIcon, @NonNull StatusBarView statusBarView,
      @NonNull SwitchCompat switchCollabWaiting, @NonNull SwitchCompat switchFacebook,
      @NonNull SwitchCompat switchSecret, @NonNull SwitchCompat switchTwitter,
      @NonNull TextInputLayout titleWrapper, @NonNull Toolbar toolbar,
      @NonNull ImageView twitterIcon, @NonNull RelativeLayout twitterLayout,
      @NonNull FrameLayout twitterLayoutRipple, @NonNull TextView twitterText,
      @NonNull TextView txtCaptionTitle) {
    // `rootView` and `allview` both receive the root, so changing one parameter's source changes
    // what `getRoot()` returns relative to `allview`.
    this.rootView = rootView;
    this.allview = allview;
    this.appBarLayout = appBarLayout;
    this.artistWrapper = artistWrapper;
    this.captionTextView = captionTextView;
    this.captionWrapper = captionWrapper;
    this.collabWaitingLayout = collabWaitingLayout;
    this.collabWaitingLayoutRipple = collabWaitingLayoutRipple;
    this.collabWaitingText = collabWaitingText;
    this.coordinatorLayout = coordinatorLayout;
    this.detailSettings = detailSettings;
    this.detailSettingsLayout = detailSettingsLayout;
    this.editArtistName = editArtistName;
    this.editSongTitle = editSongTitle;
    this.facebookIcon = facebookIcon;
    this.facebookLayout = facebookLayout;
    this.facebookLayoutInside = facebookLayoutInside;
    this.facebookLayoutRipple = facebookLayoutRipple;
    this.facebookText = facebookText;
    this.genreIcon = genreIcon;
    this.genreLayout = genreLayout;
    this.genreText = genreText;
    this.imgSteps = imgSteps;
    this.inducePremiumDialog = inducePremiumDialog;
    this.musicKeyHint = musicKeyHint;
    this.musicKeyIcon = musicKeyIcon;
    this.musicKeyLayout = musicKeyLayout;
    this.musicKeyText = musicKeyText;
    this.partIcon = partIcon;
    this.partLayout = partLayout;
    this.partText = partText;
    this.postSecretlyText = postSecretlyText;
    this.recordingProgressBar = recordingProgressBar;
    this.secretHint = secretHint;
    this.secretLayout = secretLayout;
    this.secretLayoutRipple = secretLayoutRipple;
    this.selectedGenre = selectedGenre;
    this.selectedMusicKey = selectedMusicKey;
    this.selectedPart = selectedPart;
    this.selectedPartIcon = selectedPartIcon;
    this.statusBarView = statusBarView;
    this.switchCollabWaiting = switchCollabWaiting;
    this.switchFacebook = switchFacebook;
    this.switchSecret = switchSecret;
    this.switchTwitter = switchTwitter;
    this.titleWrapper = titleWrapper;
    this.toolbar = toolbar;
    this.twitterIcon = twitterIcon;
    this.twitterLayout = twitterLayout;
    this.twitterLayoutRipple = twitterLayoutRipple;
    this.twitterText = twitterText;
    this.txtCaptionTitle = txtCaptionTitle;
  }

  /**
   * Narrows the return type of `ViewBinding.getRoot()` from `View` to `RelativeLayout`, so callers
   * get the layout's root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, `LayoutInflater` does not turn
   * the root's `layout_` attributes into `LayoutParams`, so whoever later adds this root to a
   * container decides its sizing.
   */
  @NonNull
  public static ActivityPostSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null `parent` is used to create matching `LayoutParams` for the root even when
   * `attachToParent` is false. If `attachToParent` is true while `parent` is null,
   * `parent.addView` throws `NullPointerException`.
   */
  @NonNull
  public static ActivityPostSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes `false` for attaching. With `true`, `LayoutInflater.inflate` would return the
    // parent instead of the inflated root, and `bind` needs the layout's own root to cast and
    // search.
    View root = inflater.inflate(R.layout.activity_post_sound, parent, false);
    // Adding happens before `bind`. If a required view is missing, `bind` throws after the root is
    // already a child of `parent`, so a failed call can leave that view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the failure report happen in `bind`, so both overloads above and callers
    // holding an already inflated view share one code path.
    return bind(root);
  }

  /**
   * `rootView` must be the root of this layout. The cast to `RelativeLayout` throws
   * `ClassCastException` for any other view type before any lookup runs. Lookups run in a fixed
   * order, and the first absent one ends the search, so only one missing id is ever reported. For
   * example, if both `facebookIcon` and `twitterText` are absent, only `facebookIcon` is named.
   */
  @NonNull
  public static ActivityPostSoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block separates the two outcomes. The success path returns from inside it. Every
    // `break missingId` jumps past that return to the code after the block, which therefore runs
    // only when a lookup failed. At that point `id` holds the id of the failed lookup.
    missingId: {
      // No null check is needed here. The root is the argument itself, and a wrong type fails at
      // this cast rather than through the labeled break.
      RelativeLayout allview = (RelativeLayout) rootView;

      // Setting `id` before each lookup, not after, is what makes the reported id match the view
      // that was not found. Reordering these two lines in any step would report the previous
      // view's id instead.
      id = R.id.appBarLayout;
      // `ViewBindings.findChildViewById` searches the views beneath `rootView` and returns null
      // when no view there has the id. The declared type of the local decides the cast applied to
      // the result.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Example: if `appBarLayout` was found but no view has `R.id.artistWrapper`, `id` is left at
      // that value. The break leads to a message naming the `artistWrapper` resource.
      id = R.id.artistWrapper;
      TextInputLayout artistWrapper = ViewBindings.findChildViewById(rootView, id);
      if (artistWrapper == null) {
        break missingId;
      }

      id = R.id.captionTextView;
      HashTagAutoCompleteTextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.captionWrapper;
      TextInputLayout captionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (captionWrapper == null) {
        break missingId;
      }

      id = R.id.collabWaitingLayout;
      RelativeLayout collabWaitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collabWaitingLayout == null) {
        break missingId;
      }

      id = R.id.collabWaitingLayoutRipple;
      FrameLayout collabWaitingLayoutRipple = ViewBindings.findChildViewById(rootView, id);
      if (collabWaitingLayoutRipple == null) {
        break missingId;
      }

      id = R.id.collabWaitingText;
      TextView collabWaitingText = ViewBindings.findChildViewById(rootView, id);
      if (collabWaitingText == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.detailSettings;
      TextView detailSettings = ViewBindings.findChildViewById(rootView, id);
      if (detailSettings == null) {
        break missingId;
      }

      id = R.id.detailSettingsLayout;
      FrameLayout detailSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailSettingsLayout == null) {
        break missingId;
      }

      id = R.id.editArtistName;
      AppCompatAutoCompleteTextView editArtistName = ViewBindings.findChildViewById(rootView, id);
      if (editArtistName == null) {
        break missingId;
      }

      id = R.id.editSongTitle;
      AppCompatAutoCompleteTextView editSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (editSongTitle == null) {
        break missingId;
      }

      id = R.id.facebookIcon;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.facebookLayout;
      RelativeLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.facebookLayoutInside;
      RelativeLayout facebookLayoutInside = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayoutInside == null) {
        break missingId;
      }

      id = R.id.facebookLayoutRipple;
      FrameLayout facebookLayoutRipple = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayoutRipple == null) {
        break missingId;
      }

      id = R.id.facebookText;
      TextView facebookText = ViewBindings.findChildViewById(rootView, id);
      if (facebookText == null) {
        break missingId;
      }

      id = R.id.genreIcon;
      ImageView genreIcon = ViewBindings.findChildViewById(rootView, id);
      if (genreIcon == null) {
        break missingId;
      }

      id = R.id.genreLayout;
      FrameLayout genreLayout = ViewBindings.findChildViewById(rootView, id);
      if (genreLayout == null) {
        break missingId;
      }

      id = R.id.genreText;
      TextView genreText = ViewBindings.findChildViewById(rootView, id);
      if (genreText == null) {
        break missingId;
      }

      id = R.id.imgSteps;
      ImageView imgSteps = ViewBindings.findChildViewById(rootView, id);
      if (imgSteps == null) {
        break missingId;
      }

      // `PremiumDialogView`, like `RecordingProgressBar` and `StatusBarView` below, is an
      // app-defined type. The layout must declare that exact class, or a subclass, at this id for
      // the cast to pass.
      id = R.id.inducePremiumDialog;
      PremiumDialogView inducePremiumDialog = ViewBindings.findChildViewById(rootView, id);
      if (inducePremiumDialog == null) {
        break missingId;
      }

      id = R.id.musicKeyHint;
      FrameLayout musicKeyHint = ViewBindings.findChildViewById(rootView, id);
      if (musicKeyHint == null) {
        break missingId;
      }

      id = R.id.musicKeyIcon;
      ImageView musicKeyIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicKeyIcon == null) {
        break missingId;
      }

      id = R.id.musicKeyLayout;
      FrameLayout musicKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicKeyLayout == null) {
        break missingId;
      }

      id = R.id.musicKeyText;
      TextView musicKeyText = ViewBindings.findChildViewById(rootView, id);
      if (musicKeyText == null) {
        break missingId;
      }

      id = R.id.partIcon;
      ImageView partIcon = ViewBindings.findChildViewById(rootView, id);
      if (partIcon == null) {
        break missingId;
      }

      id = R.id.partLayout;
      FrameLayout partLayout = ViewBindings.findChildViewById(rootView, id);
      if (partLayout == null) {
        break missingId;
      }

      id = R.id.partText;
      TextView partText = ViewBindings.findChildViewById(rootView, id);
      if (partText == null) {
        break missingId;
      }

      id = R.id.postSecretlyText;
      TextView postSecretlyText = ViewBindings.findChildViewById(rootView, id);
      if (postSecretlyText == null) {
        break missingId;
      }

      // The custom progress bar is required like every other view. Its absence stops the binding
      // just as a missing plain `TextView` would.
      id = R.id.recordingProgressBar;
      RecordingProgressBar recordingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recordingProgressBar == null) {
        break missingId;
      }

      id = R.id.secretHint;
      FrameLayout secretHint = ViewBindings.findChildViewById(rootView, id);
      if (secretHint == null) {
        break missingId;
      }

      id = R.id.secretLayout;
      RelativeLayout secretLayout = ViewBindings.findChildViewById(rootView, id);
      if (secretLayout == null) {
        break missingId;
      }

      id = R.id.secretLayoutRipple;
      FrameLayout secretLayoutRipple = ViewBindings.findChildViewById(rootView, id);
      if (secretLayoutRipple == null) {
        break missingId;
      }

      id = R.id.selectedGenre;
      TextView selectedGenre = ViewBindings.findChildViewById(rootView, id);
      if (selectedGenre == null) {
        break missingId;
      }

      id = R.id.selectedMusicKey;
      TextView selectedMusicKey = ViewBindings.findChildViewById(rootView, id);
      if (selectedMusicKey == null) {
        break missingId;
      }

      id = R.id.selectedPart;
      TextView selectedPart = ViewBindings.findChildViewById(rootView, id);
      if (selectedPart == null) {
        break missingId;
      }

      id = R.id.selectedPartIcon;
      ImageView selectedPartIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedPartIcon == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The four switch lookups are independent checks. A layout that drops any one switch makes
      // `bind` unusable for the whole screen, not just that row.
      id = R.id.switchCollabWaiting;
      SwitchCompat switchCollabWaiting = ViewBindings.findChildViewById(rootView, id);
      if (switchCollabWaiting == null) {
        break missingId;
      }

      id = R.id.switchFacebook;
      SwitchCompat switchFacebook = ViewBindings.findChildViewById(rootView, id);
      if (switchFacebook == null) {
        break missingId;
      }

      id = R.id.switchSecret;
      SwitchCompat switchSecret = ViewBindings.findChildViewById(rootView, id);
      if (switchSecret == null) {
        break missingId;
      }

      id = R.id.switchTwitter;
      SwitchCompat switchTwitter = ViewBindings.findChildViewById(rootView, id);
      if (switchTwitter == null) {
        break missingId;
      }

      id = R.id.titleWrapper;
      TextInputLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twitterIcon;
      ImageView twitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (twitterIcon == null) {
        break missingId;
      }

      id = R.id.twitterLayout;
      RelativeLayout twitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (twitterLayout == null) {
        break missingId;
      }

      id = R.id.twitterLayoutRipple;
      FrameLayout twitterLayoutRipple = ViewBindings.findChildViewById(rootView, id);
      if (twitterLayoutRipple == null) {
        break missingId;
      }

      id = R.id.twitterText;
      TextView twitterText = ViewBindings.findChildViewById(rootView, id);
      if (twitterText == null) {
        break missingId;
      }

      // This is the last of the 50 id lookups. Reaching the return below means every one of them
      // found a view.
      id = R.id.txtCaptionTitle;
      TextView txtCaptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptionTitle == null) {
        break missingId;
      }

      // `rootView` is cast again for the first argument and also passed as `allview`. The rest of
      // the arguments must follow the constructor's parameter order exactly.
      return new ActivityPostSoundBinding((RelativeLayout) rootView, allview, appBarLayout,
          artistWrapper, captionTextView, captionWrapper, collabWaitingLayout,
          collabWaitingLayoutRipple, collabWaitingText, coordinatorLayout, detailSettings,
          detailSettingsLayout, editArtistName, editSongTitle, facebookIcon, facebookLayout,
          facebookLayoutInside, facebookLayoutRipple, facebookText, genreIcon, genreLayout,
          genreText, imgSteps, inducePremiumDialog, musicKeyHint, musicKeyIcon, musicKeyLayout,
          musicKeyText, partIcon, partLayout, partText, postSecretlyText, recordingProgressBar,
          secretHint, secretLayout, secretLayoutRipple, selectedGenre, selectedMusicKey,
          selectedPart, selectedPartIcon, statusBarView, switchCollabWaiting, switchFacebook,
          switchSecret, switchTwitter, titleWrapper, toolbar, twitterIcon, twitterLayout,
          twitterLayoutRipple, twitterText, txtCaptionTitle);
    }
    // `id` still holds the value from the failed lookup. `Resources.getResourceName` turns it into
    // the full `package:type/entry` form, such as the `id/artistWrapper` entry in the example
    // above, so the message names the view, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the `@NonNull` contract of `bind` and both
    // `inflate` overloads. Callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
