/*
 * Binds a comment card: a card view root holding a profile picture in a ripple frame, the user
 * name, a timestamp, a link-enabled message text, a more-options frame and two linear containers.
 * bind resolves all eight child views by id in order and throws on the first one missing. inflate
 * creates the card layout and runs bind, and the resulting object exposes each view through a
 * public final field.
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
import com.lorrevik.android.custom.LinkEnabledTextView;

public final class CardCommentDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the private rootView, assigned from the cast root in bind rather than
   * looked up.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearPartTwo;

  @NonNull
  public final LinearLayout linerTopContainer;

  /**
   * Declared with the project's LinkEnabledTextView type, so the view behind message_text in the
   * layout must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final LinkEnabledTextView messageText;

  @NonNull
  public final FrameLayout moreLayout;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final FrameLayout rippleImgProfilePic;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final TextView userName;

  /**
   * Private; instances come only from bind, which passes the root twice, once as rootView and once
   * as cardView.
   */
  private CardCommentDetailBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout linearPartTwo, @NonNull LinearLayout linerTopContainer,
      @NonNull LinkEnabledTextView messageText, @NonNull FrameLayout moreLayout,
      @NonNull ImageView profileIcon, @NonNull FrameLayout rippleImgProfilePic,
      @NonNull TextView timeStamp, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.linearPartTwo = linearPartTwo;
    this.linerTopContainer = linerTopContainer;
    this.messageText = messageText;
    this.moreLayout = moreLayout;
    this.profileIcon = profileIcon;
    this.rippleImgProfilePic = rippleImgProfilePic;
    this.timeStamp = timeStamp;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the card itself; with attachToParent
    // true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.card_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child lookup.
      CardView cardView = (CardView) rootView;

      // Eight lookups follow in a fixed order, and id is updated before each one, so a break
      // leaves the id of the first absent view; if only timeStamp is missing, the six earlier
      // views resolve and id equals R.id.timeStamp.
      id = R.id.linearPartTwo;
      LinearLayout linearPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearPartTwo == null) {
        break missingId;
      }

      id = R.id.linerTopContainer;
      LinearLayout linerTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (linerTopContainer == null) {
        break missingId;
      }

      id = R.id.message_text;
      LinkEnabledTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      FrameLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.ripple_img_profile_pic;
      FrameLayout rippleImgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (rippleImgProfilePic == null) {
        break missingId;
      }

      id = R.id.timeStamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new CardCommentDetailBinding((CardView) rootView, cardView, linearPartTwo,
          linerTopContainer, messageText, moreLayout, profileIcon, rippleImgProfilePic, timeStamp,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
