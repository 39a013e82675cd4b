/*
 * Holds typed references to the views of the header_community_detail layout, whose root is a
 * FrameLayout. Callers either use an inflate overload, which creates the root and hands it to
 * bind, or call bind directly on a root that is already inflated. bind runs fourteen child lookups
 * by resource id in a fixed order, takes the root itself as the fifteenth view, and either builds
 * the binding or throws a NullPointerException naming the first id it could not find. All fields
 * are final, so a binding keeps pointing at the same view objects for its whole life.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class HeaderCommunityDetailBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; bind passes the same object here and as
   * frameMainContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commmunityTitle;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final FrameLayout createdByRipple;

  /**
   * Not found by id: bind fills it with the root view itself, so it and getRoot() are the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout frameMainContainer;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final ImageView imageCommunityPicture;

  @NonNull
  public final FrameLayout linearLoadMore;

  @NonNull
  public final TextView noOfComments;

  @NonNull
  public final TextView noOfMembers;

  @NonNull
  public final FrameLayout noOfMembersRipple;

  @NonNull
  public final ImageView porterRoundRect;

  @NonNull
  public final ImageView profileCreatorPic;

  @NonNull
  public final FrameLayout textMoreLayout;

  @NonNull
  public final TextView textMoreView;

  @NonNull
  public final TextView titleNoOfMembers;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private HeaderCommunityDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commmunityTitle, @NonNull TextView createdBy,
      @NonNull FrameLayout createdByRipple, @NonNull FrameLayout frameMainContainer,
      @NonNull TextView headerDescription, @NonNull ImageView imageCommunityPicture,
      @NonNull FrameLayout linearLoadMore, @NonNull TextView noOfComments,
      @NonNull TextView noOfMembers, @NonNull FrameLayout noOfMembersRipple,
      @NonNull ImageView porterRoundRect, @NonNull ImageView profileCreatorPic,
      @NonNull FrameLayout textMoreLayout, @NonNull TextView textMoreView,
      @NonNull TextView titleNoOfMembers) {
    this.rootView = rootView;
    this.commmunityTitle = commmunityTitle;
    this.createdBy = createdBy;
    this.createdByRipple = createdByRipple;
    this.frameMainContainer = frameMainContainer;
    this.headerDescription = headerDescription;
    this.imageCommunityPicture = imageCommunityPicture;
    this.linearLoadMore = linearLoadMore;
    this.noOfComments = noOfComments;
    this.noOfMembers = noOfMembers;
    this.noOfMembersRipple = noOfMembersRipple;
    this.porterRoundRect = porterRoundRect;
    this.profileCreatorPic = profileCreatorPic;
    this.textMoreLayout = textMoreLayout;
    this.textMoreView = textMoreView;
    this.titleNoOfMembers = titleNoOfMembers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to become LayoutParams
   * for, and the root stays detached until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static HeaderCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root rather than parent; parent
    // only supplies LayoutParams here, and attaching happens below.
    View root = inflater.inflate(R.layout.header_community_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout, because it is cast below; any other type
   * throws ClassCastException, and a missing child ends in a NullPointerException rather than a
   * null return.
   */
  @NonNull
  public static HeaderCommunityDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id holding the id that failed. Only
    // the first missing view is reported: if both created_by and text_more_view are absent, the
    // message names created_by.
    missingId: {
      id = R.id.commmunity_title;
      // A null result means no view with this id was found under rootView, which sends control to
      // the throw.
      TextView commmunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (commmunityTitle == null) {
        break missingId;
      }

      id = R.id.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.created_by_ripple;
      FrameLayout createdByRipple = ViewBindings.findChildViewById(rootView, id);
      if (createdByRipple == null) {
        break missingId;
      }

      // The root itself stands in for this view, so it is cast instead of searched for and can
      // never trigger the break.
      FrameLayout frameMainContainer = (FrameLayout) rootView;

      id = R.id.header_description;
      TextView headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.image_community_picture;
      ImageView imageCommunityPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageCommunityPicture == null) {
        break missingId;
      }

      id = R.id.linear_load_more;
      FrameLayout linearLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (linearLoadMore == null) {
        break missingId;
      }

      id = R.id.no_of_comments;
      TextView noOfComments = ViewBindings.findChildViewById(rootView, id);
      if (noOfComments == null) {
        break missingId;
      }

      id = R.id.no_of_members;
      TextView noOfMembers = ViewBindings.findChildViewById(rootView, id);
      if (noOfMembers == null) {
        break missingId;
      }

      id = R.id.no_of_members_ripple;
      FrameLayout noOfMembersRipple = ViewBindings.findChildViewById(rootView, id);
      if (noOfMembersRipple == null) {
        break missingId;
      }

      id = R.id.porter_round_rect;
      ImageView porterRoundRect = ViewBindings.findChildViewById(rootView, id);
      if (porterRoundRect == null) {
        break missingId;
      }

      id = R.id.profile_creator_pic;
      ImageView profileCreatorPic = ViewBindings.findChildViewById(rootView, id);
      if (profileCreatorPic == null) {
        break missingId;
      }

      id = R.id.text_more_layout;
      FrameLayout textMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (textMoreLayout == null) {
        break missingId;
      }

      id = R.id.text_more_view;
      TextView textMoreView = ViewBindings.findChildViewById(rootView, id);
      if (textMoreView == null) {
        break missingId;
      }

      id = R.id.title_no_of_members;
      TextView titleNoOfMembers = ViewBindings.findChildViewById(rootView, id);
      if (titleNoOfMembers == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views, so no argument is null.
      return new HeaderCommunityDetailBinding((FrameLayout) rootView, commmunityTitle, createdBy,
          createdByRipple, frameMainContainer, headerDescription, imageCommunityPicture,
          linearLoadMore, noOfComments, noOfMembers, noOfMembersRipple, porterRoundRect,
          profileCreatorPic, textMoreLayout, textMoreView, titleNoOfMembers);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
