/*
 * Binds the credential body layout, whose RelativeLayout root holds three groups of four views
 * built the same way: a button text, an icon, an inside layout and an outer layout, for email,
 * facebook and twitter. inflate builds the tree and passes its root to bind. bind casts the root,
 * then looks up the twelve children in a fixed order. It returns a binding only when every lookup
 * succeeds, and otherwise throws with the name of the first missing id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class CredentialBodyLayoutBinding implements ViewBinding {
  /**
   * Root of the tree and the same object as bodyLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind assigns the root view itself to this field.
   */
  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView emailButtonText;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final LinearLayout emailInsideLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView facebookButtonText;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final LinearLayout facebookInsideLayout;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final TextView twitterButtonText;

  @NonNull
  public final ImageView twitterIcon;

  @NonNull
  public final LinearLayout twitterInsideLayout;

  @NonNull
  public final LinearLayout twitterLayout;

  /**
   * Private so that bindings come only from bind, which guarantees every argument is non-null.
   */
  private CredentialBodyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bodyLayout, @NonNull TextView emailButtonText,
      @NonNull ImageView emailIcon, @NonNull LinearLayout emailInsideLayout,
      @NonNull LinearLayout emailLayout, @NonNull TextView facebookButtonText,
      @NonNull ImageView facebookIcon, @NonNull LinearLayout facebookInsideLayout,
      @NonNull LinearLayout facebookLayout, @NonNull TextView twitterButtonText,
      @NonNull ImageView twitterIcon, @NonNull LinearLayout twitterInsideLayout,
      @NonNull LinearLayout twitterLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.emailButtonText = emailButtonText;
    this.emailIcon = emailIcon;
    this.emailInsideLayout = emailInsideLayout;
    this.emailLayout = emailLayout;
    this.facebookButtonText = facebookButtonText;
    this.facebookIcon = facebookIcon;
    this.facebookInsideLayout = facebookInsideLayout;
    this.facebookLayout = facebookLayout;
    this.twitterButtonText = twitterButtonText;
    this.twitterIcon = twitterIcon;
    this.twitterInsideLayout = twitterInsideLayout;
    this.twitterLayout = twitterLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.credential_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialBodyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id set to the view being searched; e.g. if all four email
    // views exist but facebook_button_text does not, the exception names R.id.facebook_button_text
    // and the later lookups never run.
    missingId: {
      // Cast runs before the lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view exception.
      RelativeLayout bodyLayout = (RelativeLayout) rootView;

      // Email group first, in the order button text, icon, inside layout, outer layout; the
      // facebook and twitter groups below repeat the same order.
      id = R.id.email_button_text;
      TextView emailButtonText = ViewBindings.findChildViewById(rootView, id);
      if (emailButtonText == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_inside_layout;
      LinearLayout emailInsideLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInsideLayout == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.facebook_button_text;
      TextView facebookButtonText = ViewBindings.findChildViewById(rootView, id);
      if (facebookButtonText == null) {
        break missingId;
      }

      id = R.id.facebook_icon;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.facebook_inside_layout;
      LinearLayout facebookInsideLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookInsideLayout == null) {
        break missingId;
      }

      id = R.id.facebook_layout;
      LinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.twitter_button_text;
      TextView twitterButtonText = ViewBindings.findChildViewById(rootView, id);
      if (twitterButtonText == null) {
        break missingId;
      }

      id = R.id.twitter_icon;
      ImageView twitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (twitterIcon == null) {
        break missingId;
      }

      id = R.id.twitter_inside_layout;
      LinearLayout twitterInsideLayout = ViewBindings.findChildViewById(rootView, id);
      if (twitterInsideLayout == null) {
        break missingId;
      }

      id = R.id.twitter_layout;
      LinearLayout twitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (twitterLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root is passed twice, as rootView
      // and as bodyLayout.
      return new CredentialBodyLayoutBinding((RelativeLayout) rootView, bodyLayout, emailButtonText,
          emailIcon, emailInsideLayout, emailLayout, facebookButtonText, facebookIcon,
          facebookInsideLayout, facebookLayout, twitterButtonText, twitterIcon, twitterInsideLayout,
          twitterLayout);
    }
    // Only a break reaches here, so id is set; getResourceName gives the readable id name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
