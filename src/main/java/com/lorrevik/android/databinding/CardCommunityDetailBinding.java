/*
 * Holds direct references to the named views of the community detail card, so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind resolves each child id in a fixed order, keeps the views in final fields and returns
 * them as one object. The root LinearLayout is stored twice, as rootView for getRoot and as
 * linerTopContainer, because bind takes it by casting the root instead of searching for it. If any
 * child is absent, binding stops with a NullPointerException naming the first missing id, so every
 * id looked up here must exist in the layout.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.LinkEnabledTextView;
import com.lorrevik.android.custom.PorterShapeImageView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from; a new inflation needs a new binding.
 */
public final class CardCommunityDetailBinding implements ViewBinding {
  /**
   * Root of the card, returned by getRoot; it is the same object as linerTopContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of five applause image slots, applause0 through applause4, each bound from its own id;
   * bind fails if any one of the five is absent.
   */
  @NonNull
  public final ImageView applause0;

  @NonNull
  public final ImageView applause1;

  @NonNull
  public final ImageView applause2;

  @NonNull
  public final ImageView applause3;

  @NonNull
  public final ImageView applause4;

  @NonNull
  public final TextView applauseCountView;

  @NonNull
  public final ImageView applauseIc;

  @NonNull
  public final LinearLayout applauseLayout;

  @NonNull
  public final TextView artistName;

  /**
   * Typed as the project's LinkEnabledTextView, so the view with id chat_bottom in the layout must
   * be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinkEnabledTextView chatBottom;

  /**
   * First of five collaborator image slots, collab0 through collab4, with a matching collabPartId
   * field for each index from 0 to 4.
   */
  @NonNull
  public final ImageView collab0;

  @NonNull
  public final ImageView collab1;

  @NonNull
  public final ImageView collab2;

  @NonNull
  public final ImageView collab3;

  @NonNull
  public final ImageView collab4;

  @NonNull
  public final ImageView collabPartId0;

  @NonNull
  public final ImageView collabPartId1;

  @NonNull
  public final ImageView collabPartId2;

  @NonNull
  public final ImageView collabPartId3;

  @NonNull
  public final ImageView collabPartId4;

  @NonNull
  public final LinearLayout linearPartOne;

  @NonNull
  public final LinearLayout linearPartTwo;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it always refers to the same
   * LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout linerTopContainer;

  @NonNull
  public final FrameLayout moreOptions;

  @NonNull
  public final ImageView partId;

  @NonNull
  public final TextView pastHours;

  @NonNull
  public final ImageView profilePic;

  /**
   * Needs a PorterShapeImageView under id profile_pic_square, for the same reason as chatBottom.
   */
  @NonNull
  public final PorterShapeImageView profilePicSquare;

  @NonNull
  public final FrameLayout rippleProfilePic;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way to get an instance; it copies views that bind has already
   * found and checked and does no checks of its own.
   */
  private CardCommunityDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView applause0,
      @NonNull ImageView applause1, @NonNull ImageView applause2, @NonNull ImageView applause3,
      @NonNull ImageView applause4, @NonNull TextView applauseCountView,
      @NonNull ImageView applauseIc, @NonNull LinearLayout applauseLayout,
      @NonNull TextView artistName, @NonNull LinkEnabledTextView chatBottom,
      @NonNull ImageView collab0, @NonNull ImageView collab1, @NonNull ImageView collab2,
      @NonNull ImageView collab3, @NonNull ImageView collab4, @NonNull ImageView collabPartId0,
      @NonNull ImageView collabPartId1, @NonNull ImageView collabPartId2,
      @NonNull ImageView collabPartId3, @NonNull ImageView collabPartId4,
      @NonNull LinearLayout linearPartOne, @NonNull LinearLayout linearPartTwo,
      @NonNull LinearLayout linerTopContainer, @NonNull FrameLayout moreOptions,
      @NonNull ImageView partId, @NonNull TextView pastHours, @NonNull ImageView profilePic,
      @NonNull PorterShapeImageView profilePicSquare, @NonNull FrameLayout rippleProfilePic,
      @NonNull TextView songTitle, @NonNull TextView userName) {
    this.rootView = rootView;
    this.applause0 = applause0;
    this.applause1 = applause1;
    this.applause2 = applause2;
    this.applause3 = applause3;
    this.applause4 = applause4;
    this.applauseCountView = applauseCountView;
    this.applauseIc = applauseIc;
    this.applauseLayout = applauseLayout;
    this.artistName = artistName;
    this.chatBottom = chatBottom;
    this.collab0 = collab0;
    this.collab1 = collab1;
    this.collab2 = collab2;
    this.collab3 = collab3;
    this.collab4 = collab4;
    this.collabPartId0 = collabPartId0;
    this.collabPartId1 = collabPartId1;
    this.collabPartId2 = collabPartId2;
    this.collabPartId3 = collabPartId3;
    this.collabPartId4 = collabPartId4;
    this.linearPartOne = linearPartOne;
    this.linearPartTwo = linearPartTwo;
    this.linerTopContainer = linerTopContainer;
    this.moreOptions = moreOptions;
    this.partId = partId;
    this.pastHours = pastHours;
    this.profilePic = profilePic;
    this.profilePicSquare = profilePicSquare;
    this.rippleProfilePic = rippleProfilePic;
    this.songTitle = songTitle;
    this.userName = userName;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater turns none of the root's layout attributes into LayoutParams, so
   * a caller adding this root to a container must supply them.
   */
  @NonNull
  public static CardCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets LayoutParams built for that parent
   * type; attaching, when requested, is done here with addView.
   */
  @NonNull
  public static CardCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return parent instead of the card
    // root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.card_community_detail, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order, keeping the current id in
   * id. The first null result breaks out of the labeled block, so later ids are not checked.
   * Example: if applause_0 through applause_4 exist but applauseCountView does not, id still holds
   * R.id.applauseCountView at the break, and that is the name reported.
   */
  @NonNull
  public static CardCommunityDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can be turned into a
    // name below.
    int id;
    // Labeled block used as a forward jump: success returns from inside it, and every break lands
    // on the error path after it, so that path runs only on failure.
    missingId: {
      id = R.id.applause_0;
      ImageView applause0 = ViewBindings.findChildViewById(rootView, id);
      if (applause0 == null) {
        break missingId;
      }

      id = R.id.applause_1;
      ImageView applause1 = ViewBindings.findChildViewById(rootView, id);
      if (applause1 == null) {
        break missingId;
      }

      id = R.id.applause_2;
      ImageView applause2 = ViewBindings.findChildViewById(rootView, id);
      if (applause2 == null) {
        break missingId;
      }

      id = R.id.applause_3;
      ImageView applause3 = ViewBindings.findChildViewById(rootView, id);
      if (applause3 == null) {
        break missingId;
      }

      id = R.id.applause_4;
      ImageView applause4 = ViewBindings.findChildViewById(rootView, id);
      if (applause4 == null) {
        break missingId;
      }

      id = R.id.applauseCountView;
      TextView applauseCountView = ViewBindings.findChildViewById(rootView, id);
      if (applauseCountView == null) {
        break missingId;
      }

      id = R.id.applauseIc;
      ImageView applauseIc = ViewBindings.findChildViewById(rootView, id);
      if (applauseIc == null) {
        break missingId;
      }

      id = R.id.applause_layout;
      LinearLayout applauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (applauseLayout == null) {
        break missingId;
      }

      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.chat_bottom;
      LinkEnabledTextView chatBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatBottom == null) {
        break missingId;
      }

      id = R.id.collab_0;
      ImageView collab0 = ViewBindings.findChildViewById(rootView, id);
      if (collab0 == null) {
        break missingId;
      }

      id = R.id.collab_1;
      ImageView collab1 = ViewBindings.findChildViewById(rootView, id);
      if (collab1 == null) {
        break missingId;
      }

      id = R.id.collab_2;
      ImageView collab2 = ViewBindings.findChildViewById(rootView, id);
      if (collab2 == null) {
        break missingId;
      }

      id = R.id.collab_3;
      ImageView collab3 = ViewBindings.findChildViewById(rootView, id);
      if (collab3 == null) {
        break missingId;
      }

      id = R.id.collab_4;
      ImageView collab4 = ViewBindings.findChildViewById(rootView, id);
      if (collab4 == null) {
        break missingId;
      }

      id = R.id.collab_part_id_0;
      ImageView collabPartId0 = ViewBindings.findChildViewById(rootView, id);
      if (collabPartId0 == null) {
        break missingId;
      }

      id = R.id.collab_part_id_1;
      ImageView collabPartId1 = ViewBindings.findChildViewById(rootView, id);
      if (collabPartId1 == null) {
        break missingId;
      }

      id = R.id.collab_part_id_2;
      ImageView collabPartId2 = ViewBindings.findChildViewById(rootView, id);
      if (collabPartId2 == null) {
        break missingId;
      }

      id = R.id.collab_part_id_3;
      ImageView collabPartId3 = ViewBindings.findChildViewById(rootView, id);
      if (collabPartId3 == null) {
        break missingId;
      }

      id = R.id.collab_part_id_4;
      ImageView collabPartId4 = ViewBindings.findChildViewById(rootView, id);
      if (collabPartId4 == null) {
        break missingId;
      }

      id = R.id.linear_part_one;
      LinearLayout linearPartOne = ViewBindings.findChildViewById(rootView, id);
      if (linearPartOne == null) {
        break missingId;
      }

      id = R.id.linear_part_two;
      LinearLayout linearPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearPartTwo == null) {
        break missingId;
      }

      // The root is not searched for but cast, which throws ClassCastException if the layout's
      // root is another type; id is not updated here, so such a failure is not reported as a
      // missing id.
      LinearLayout linerTopContainer = (LinearLayout) rootView;

      id = R.id.moreOptions;
      FrameLayout moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.part_id;
      ImageView partId = ViewBindings.findChildViewById(rootView, id);
      if (partId == null) {
        break missingId;
      }

      id = R.id.pastHours;
      TextView pastHours = ViewBindings.findChildViewById(rootView, id);
      if (pastHours == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic_square;
      PorterShapeImageView profilePicSquare = ViewBindings.findChildViewById(rootView, id);
      if (profilePicSquare == null) {
        break missingId;
      }

      id = R.id.ripple_profile_pic;
      FrameLayout rippleProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (rippleProfilePic == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object as linerTopContainer.
      return new CardCommunityDetailBinding((LinearLayout) rootView, applause0, applause1,
          applause2, applause3, applause4, applauseCountView, applauseIc, applauseLayout,
          artistName, chatBottom, collab0, collab1, collab2, collab3, collab4, collabPartId0,
          collabPartId1, collabPartId2, collabPartId3, collabPartId4, linearPartOne, linearPartTwo,
          linerTopContainer, moreOptions, partId, pastHours, profilePic, profilePicSquare,
          rippleProfilePic, songTitle, userName);
    }
    // Converts the integer id into its full resource name, of the form package:type/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means every public field of a returned
    // binding is non-null, as its annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
