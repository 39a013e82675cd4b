/*
 * Binds the login screen layout to typed view references: inflate loads the layout detached from
 * any parent, optionally adds it to the given parent, then hands the root to bind, which looks up
 * each child by id and builds the binding. Required views that are absent make bind throw a
 * NullPointerException naming the id. The four nullable views are stored as found, so callers must
 * null-check them. The root view is held twice, once privately for getRoot and once as the public
 * allview field.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

/**
 * Immutable holder of the views found in the login layout. Every field is set once in the private
 * constructor, so instances come only from inflate or bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allview;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout facebookInsideLayout;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final ImageView fbIcon;

  /**
   * Null when the bound view tree has no child with this id, because bind does not require it. The
   * same holds for headerLayout, orLabel and scrollView.
   */
  @Nullable
  public final LinearLayout footerLayout;

  @Nullable
  public final RelativeLayout headerLayout;

  @NonNull
  public final View leftLine;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView nanaLogo;

  @Nullable
  public final RelativeLayout orLabel;

  @NonNull
  public final EditText password;

  @NonNull
  public final FrameLayout resetPassword;

  @NonNull
  public final View rightLine;

  @Nullable
  public final ScrollView scrollView;

  @NonNull
  public final TextView snsLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView twitterIcon;

  @NonNull
  public final LinearLayout twitterInsideLayout;

  @NonNull
  public final LinearLayout twitterLayout;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout allview,
      @NonNull EditText email, @NonNull LinearLayout facebookInsideLayout,
      @NonNull LinearLayout facebookLayout, @NonNull ImageView fbIcon,
      @Nullable LinearLayout footerLayout, @Nullable RelativeLayout headerLayout,
      @NonNull View leftLine, @NonNull Button loginButton, @NonNull ImageView nanaLogo,
      @Nullable RelativeLayout orLabel, @NonNull EditText password,
      @NonNull FrameLayout resetPassword, @NonNull View rightLine, @Nullable ScrollView scrollView,
      @NonNull TextView snsLabel, @NonNull Toolbar toolbar, @NonNull ImageView twitterIcon,
      @NonNull LinearLayout twitterInsideLayout, @NonNull LinearLayout twitterLayout) {
    this.rootView = rootView;
    this.allview = allview;
    this.email = email;
    this.facebookInsideLayout = facebookInsideLayout;
    this.facebookLayout = facebookLayout;
    this.fbIcon = fbIcon;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.leftLine = leftLine;
    this.loginButton = loginButton;
    this.nanaLogo = nanaLogo;
    this.orLabel = orLabel;
    this.password = password;
    this.resetPassword = resetPassword;
    this.rightLine = rightLine;
    this.scrollView = scrollView;
    this.snsLabel = snsLabel;
    this.toolbar = toolbar;
    this.twitterIcon = twitterIcon;
    this.twitterInsideLayout = twitterInsideLayout;
    this.twitterLayout = twitterLayout;
  }

  /**
   * Returns the same RelativeLayout that allview exposes.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch in the three-argument overload
    // is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params and leaves the add
    // to the branch below. parent must be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks required children in a fixed order and throws for the first absent one. For example, if
   * both password and toolbar are missing, the message names password because its lookup runs
   * earlier. A root that is not a RelativeLayout fails the cast with a ClassCastException before
   * any lookup.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout allview = (RelativeLayout) rootView;

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      id = R.id.fb_icon;
      ImageView fbIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbIcon == null) {
        break missingId;
      }

      // id is still reassigned here, but no break follows, so a missing footer or header leaves a
      // null field rather than an error.
      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.nana_logo;
      ImageView nanaLogo = ViewBindings.findChildViewById(rootView, id);
      if (nanaLogo == null) {
        break missingId;
      }

      id = R.id.or_label;
      RelativeLayout orLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.reset_password;
      FrameLayout resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      // Optional like footerLayout, so a null scrollView is passed straight into the constructor.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.snsLabel;
      TextView snsLabel = ViewBindings.findChildViewById(rootView, id);
      if (snsLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only when all required lookups succeeded, so every @NonNull argument here is
      // non-null.
      return new ActivityLoginBinding((RelativeLayout) rootView, allview, email,
          facebookInsideLayout, facebookLayout, fbIcon, footerLayout, headerLayout, leftLine,
          loginButton, nanaLogo, orLabel, password, resetPassword, rightLine, scrollView, snsLabel,
          toolbar, twitterIcon, twitterInsideLayout, twitterLayout);
    }
    // id holds the last value assigned before the break, which is the failing lookup's id.
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
