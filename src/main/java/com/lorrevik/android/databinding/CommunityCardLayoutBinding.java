/*
 * Holds typed references to the views of the community card layout, so callers read fields instead
 * of looking views up by id. The inflate overloads build the tree from
 * R.layout.community_card_layout and pass its root to bind. bind looks up ten required children by
 * id and either returns a fully populated binding or throws, naming the first id it could not
 * find. Each field is final and set once in the private constructor, so a binding stays tied to
 * the one view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class CommunityCardLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to CardView, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView bubbleImage;

  /**
   * Same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final FrameLayout itemLayoutContainer;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView userImage;

  private CommunityCardLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout bottomView,
      @NonNull TextView bubbleImage, @NonNull CardView cardView, @NonNull TextView communityName,
      @NonNull TextView createDate, @NonNull ImageView imgProfilePic,
      @NonNull FrameLayout itemLayoutContainer, @NonNull TextView memberCount,
      @NonNull TextView messageCount, @NonNull TextView unreadCount, @NonNull TextView userImage) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.bubbleImage = bubbleImage;
    this.cardView = cardView;
    this.communityName = communityName;
    this.createDate = createDate;
    this.imgProfilePic = imgProfilePic;
    this.itemLayoutContainer = itemLayoutContainer;
    this.memberCount = memberCount;
    this.messageCount = messageCount;
    this.unreadCount = unreadCount;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies the root's
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.community_card_layout, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the code after it while id still holds the id being
    // searched; e.g. if bottom_view is found but bubble_image is not, id equals R.id.bubble_image
    // when the exception is built.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bubble_image;
      TextView bubbleImage = ViewBindings.findChildViewById(rootView, id);
      if (bubbleImage == null) {
        break missingId;
      }

      // The root itself serves as the card view; this cast runs only after bottom_view and
      // bubble_image are found, so a missing child there is reported before a wrong root type.
      CardView cardView = (CardView) rootView;

      id = R.id.community_name;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.create_date;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.img_profile_pic;
      ImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.item_layout_container;
      FrameLayout itemLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutContainer == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.message_count;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.user_image;
      TextView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new CommunityCardLayoutBinding((CardView) rootView, bottomView, bubbleImage, cardView,
          communityName, createDate, imgProfilePic, itemLayoutContainer, memberCount, messageCount,
          unreadCount, userImage);
    }
    // Reached only through a break, so id always holds the failed lookup; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
