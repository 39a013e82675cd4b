/*
 * Binds a layout whose views are added straight into a parent the caller supplies, giving typed
 * access to twenty-five named child views. inflate adds the layout's contents to parent and then
 * calls bind on parent itself, so the parent becomes the binding's root and every lookup searches
 * beneath it. bind checks each id in alphabetical id order, builds the binding only when all
 * twenty-five are present, and otherwise throws NullPointerException naming the first id that
 * failed.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class ViewPlayerCommentBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class because it is the caller's parent, whatever its class;
   * getRoot returns that parent, not a view from the inflated layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView commentButtonIcon;

  @NonNull
  public final TextView commentButtonLabel;

  @NonNull
  public final RelativeLayout commentButtonLayout;

  @NonNull
  public final TextView commentEmptyView;

  @NonNull
  public final TextView commentFirstContents;

  @NonNull
  public final LinearLayout commentFirstLayout;

  @NonNull
  public final TextView commentFirstTime;

  @NonNull
  public final ImageView commentFirstUserImage;

  @NonNull
  public final FrameLayout commentFirstUserImageLayout;

  @NonNull
  public final TextView commentFirstUserName;

  @NonNull
  public final ImageView commentLabelIcon;

  @NonNull
  public final RelativeLayout commentLabelLayout;

  @NonNull
  public final TextView commentLabelText;

  @NonNull
  public final LinearLayout commentLayout;

  /**
   * This CardView is found beneath rootView by id and is a separate object from what getRoot
   * returns.
   */
  @NonNull
  public final CardView commentRootLayout;

  @NonNull
  public final TextView commentSecondContents;

  @NonNull
  public final LinearLayout commentSecondLayout;

  @NonNull
  public final TextView commentSecondTime;

  @NonNull
  public final ImageView commentSecondUserImage;

  @NonNull
  public final FrameLayout commentSecondUserImageLayout;

  @NonNull
  public final TextView commentSecondUserName;

  @NonNull
  public final LinearLayout profileTitleLayout;

  @NonNull
  public final LinearLayout profileTitleLayoutSecond;

  @NonNull
  public final TextView seeMoreComments;

  @NonNull
  public final FrameLayout seeMoreCommentsLayout;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each final field is
   * non-null for the binding's lifetime.
   */
  private ViewPlayerCommentBinding(@NonNull View rootView, @NonNull TextView commentButtonIcon,
      @NonNull TextView commentButtonLabel, @NonNull RelativeLayout commentButtonLayout,
      @NonNull TextView commentEmptyView, @NonNull TextView commentFirstContents,
      @NonNull LinearLayout commentFirstLayout, @NonNull TextView commentFirstTime,
      @NonNull ImageView commentFirstUserImage, @NonNull FrameLayout commentFirstUserImageLayout,
      @NonNull TextView commentFirstUserName, @NonNull ImageView commentLabelIcon,
      @NonNull RelativeLayout commentLabelLayout, @NonNull TextView commentLabelText,
      @NonNull LinearLayout commentLayout, @NonNull CardView commentRootLayout,
      @NonNull TextView commentSecondContents, @NonNull LinearLayout commentSecondLayout,
      @NonNull TextView commentSecondTime, @NonNull ImageView commentSecondUserImage,
      @NonNull FrameLayout commentSecondUserImageLayout, @NonNull TextView commentSecondUserName,
      @NonNull LinearLayout profileTitleLayout, @NonNull LinearLayout profileTitleLayoutSecond,
      @NonNull TextView seeMoreComments, @NonNull FrameLayout seeMoreCommentsLayout) {
    this.rootView = rootView;
    this.commentButtonIcon = commentButtonIcon;
    this.commentButtonLabel = commentButtonLabel;
    this.commentButtonLayout = commentButtonLayout;
    this.commentEmptyView = commentEmptyView;
    this.commentFirstContents = commentFirstContents;
    this.commentFirstLayout = commentFirstLayout;
    this.commentFirstTime = commentFirstTime;
    this.commentFirstUserImage = commentFirstUserImage;
    this.commentFirstUserImageLayout = commentFirstUserImageLayout;
    this.commentFirstUserName = commentFirstUserName;
    this.commentLabelIcon = commentLabelIcon;
    this.commentLabelLayout = commentLabelLayout;
    this.commentLabelText = commentLabelText;
    this.commentLayout = commentLayout;
    this.commentRootLayout = commentRootLayout;
    this.commentSecondContents = commentSecondContents;
    this.commentSecondLayout = commentSecondLayout;
    this.commentSecondTime = commentSecondTime;
    this.commentSecondUserImage = commentSecondUserImage;
    this.commentSecondUserImageLayout = commentSecondUserImageLayout;
    this.commentSecondUserName = commentSecondUserName;
    this.profileTitleLayout = profileTitleLayout;
    this.profileTitleLayoutSecond = profileTitleLayoutSecond;
    this.seeMoreComments = seeMoreComments;
    this.seeMoreCommentsLayout = seeMoreCommentsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here with an
    // exception whose message is "parent", before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the inflated views to parent; the
    // returned view is ignored because bind works from parent.
    inflater.inflate(R.layout.view_player_comment, parent);
    // Because parent is the search root, a view already in parent that shares one of these ids can
    // be matched instead of the newly inflated one, since findViewById returns the first match in
    // its depth-first walk.
    return bind(parent);
  }

  @NonNull
  public static ViewPlayerCommentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view not found.
    int id;
    // Each step stores the id before looking it up, so on break the id still names the view that
    // failed, and the labeled block gives one exit point that can report any of the twenty-five.
    missingId: {
      id = R.id.comment_button_icon;
      // findChildViewById searches the children of rootView and not rootView itself, so an id on
      // the parent does not satisfy it; the generic result is cast at this assignment, so a view
      // of another type with this id throws ClassCastException.
      TextView commentButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentButtonIcon == null) {
        break missingId;
      }

      id = R.id.comment_button_label;
      TextView commentButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentButtonLabel == null) {
        break missingId;
      }

      id = R.id.comment_button_layout;
      RelativeLayout commentButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentButtonLayout == null) {
        break missingId;
      }

      id = R.id.comment_empty_view;
      TextView commentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commentEmptyView == null) {
        break missingId;
      }

      // From here the six views of the first comment group are checked; each is required, so a
      // layout lacking any of them fails binding rather than yielding a null field.
      id = R.id.comment_first_contents;
      TextView commentFirstContents = ViewBindings.findChildViewById(rootView, id);
      if (commentFirstContents == null) {
        break missingId;
      }

      id = R.id.comment_first_layout;
      LinearLayout commentFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentFirstLayout == null) {
        break missingId;
      }

      id = R.id.comment_first_time;
      TextView commentFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (commentFirstTime == null) {
        break missingId;
      }

      id = R.id.comment_first_user_image;
      ImageView commentFirstUserImage = ViewBindings.findChildViewById(rootView, id);
      if (commentFirstUserImage == null) {
        break missingId;
      }

      id = R.id.comment_first_user_image_layout;
      FrameLayout commentFirstUserImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentFirstUserImageLayout == null) {
        break missingId;
      }

      id = R.id.comment_first_user_name;
      TextView commentFirstUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentFirstUserName == null) {
        break missingId;
      }

      id = R.id.comment_label_icon;
      ImageView commentLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentLabelIcon == null) {
        break missingId;
      }

      id = R.id.comment_label_layout;
      RelativeLayout commentLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLabelLayout == null) {
        break missingId;
      }

      id = R.id.comment_label_text;
      TextView commentLabelText = ViewBindings.findChildViewById(rootView, id);
      if (commentLabelText == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_root_layout;
      CardView commentRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentRootLayout == null) {
        break missingId;
      }

      // The second group repeats the first group's six lookups with its own ids; if only the first
      // group is present, binding stops at comment_second_contents.
      id = R.id.comment_second_contents;
      TextView commentSecondContents = ViewBindings.findChildViewById(rootView, id);
      if (commentSecondContents == null) {
        break missingId;
      }

      id = R.id.comment_second_layout;
      LinearLayout commentSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentSecondLayout == null) {
        break missingId;
      }

      id = R.id.comment_second_time;
      TextView commentSecondTime = ViewBindings.findChildViewById(rootView, id);
      if (commentSecondTime == null) {
        break missingId;
      }

      id = R.id.comment_second_user_image;
      ImageView commentSecondUserImage = ViewBindings.findChildViewById(rootView, id);
      if (commentSecondUserImage == null) {
        break missingId;
      }

      id = R.id.comment_second_user_image_layout;
      FrameLayout commentSecondUserImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentSecondUserImageLayout == null) {
        break missingId;
      }

      id = R.id.comment_second_user_name;
      TextView commentSecondUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentSecondUserName == null) {
        break missingId;
      }

      // These two ids are checked after all the comment ids, so when several views are missing the
      // one reported is whichever comes first in this sequence, not in the layout.
      id = R.id.profile_title_layout;
      LinearLayout profileTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleLayout == null) {
        break missingId;
      }

      id = R.id.profile_title_layout_second;
      LinearLayout profileTitleLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleLayoutSecond == null) {
        break missingId;
      }

      id = R.id.see_more_comments;
      TextView seeMoreComments = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreComments == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the constructor call below means all
      // twenty-five views were found.
      id = R.id.see_more_comments_layout;
      FrameLayout seeMoreCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreCommentsLayout == null) {
        break missingId;
      }

      return new ViewPlayerCommentBinding(rootView, commentButtonIcon, commentButtonLabel,
          commentButtonLayout, commentEmptyView, commentFirstContents, commentFirstLayout,
          commentFirstTime, commentFirstUserImage, commentFirstUserImageLayout,
          commentFirstUserName, commentLabelIcon, commentLabelLayout, commentLabelText,
          commentLayout, commentRootLayout, commentSecondContents, commentSecondLayout,
          commentSecondTime, commentSecondUserImage, commentSecondUserImageLayout,
          commentSecondUserName, profileTitleLayout, profileTitleLayoutSecond, seeMoreComments,
          seeMoreCommentsLayout);
    }
    // Example: if the first ten views are found and comment_label_icon is missing, id equals
    // R.id.comment_label_icon and the exception message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced, so callers
    // handling a missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
