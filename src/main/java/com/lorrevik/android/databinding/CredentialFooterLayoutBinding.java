/*
 * Binds the credential footer layout: inflate builds the tree and bind wraps the LinearLayout root
 * with its two required children, a login button container and a terms text view. If either is
 * missing, bind throws with the resource name of whichever was looked up first and not found.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class CredentialFooterLayoutBinding implements ViewBinding {
  /**
   * Same object as footerLayout, both taken from the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Typed as LinearLayout, not a Button; it is the container found under id login_button.
   */
  @NonNull
  public final LinearLayout loginButton;

  @NonNull
  public final TextView termsView;

  private CredentialFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout loginButton,
      @NonNull TextView termsView) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.loginButton = loginButton;
    this.termsView = termsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.credential_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException first.
      LinearLayout footerLayout = (LinearLayout) rootView;

      // login_button is checked before terms__view, so when both are missing the message names
      // login_button.
      id = R.id.login_button;
      LinearLayout loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.terms__view;
      TextView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      return new CredentialFooterLayoutBinding((LinearLayout) rootView, footerLayout, loginButton,
          termsView);
    }
    // id still holds the lookup that failed; its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
