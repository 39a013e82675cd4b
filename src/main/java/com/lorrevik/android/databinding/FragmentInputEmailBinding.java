/*
 * Binds the email entry screen layout, rooted in a RelativeLayout, to typed fields for two email
 * inputs, a label, a logo, a confirm button, the toolbar and the status bar view. inflate builds
 * the tree from R.layout.fragment_input_email, adds it to a parent if asked, and passes it to
 * bind. bind resolves eight children in a fixed order and throws a NullPointerException naming the
 * first missing id; otherwise it wraps them all in one binding through the private constructor.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;

public final class FragmentInputEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * Found by id below the root, so it is a separate view from the private root even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText email;

  /**
   * Looked up by R.id.email_conform, an EditText separate from email; both must be present for
   * bind to succeed.
   */
  @NonNull
  public final EditText emailConform;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView nanaLogo;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentInputEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmButton, @NonNull RelativeLayout contentLayout,
      @NonNull EditText email, @NonNull EditText emailConform, @NonNull TextView label,
      @NonNull ImageView nanaLogo, @NonNull StatusBarView statusBarView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.email = email;
    this.emailConform = emailConform;
    this.label = label;
    this.nanaLogo = nanaLogo;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false so the layout root, not the
    // parent, is returned; attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null; e.g. with content_layout missing, confirmButton is found, id
    // becomes R.id.content_layout, the lookup returns null and control jumps to the throw with
    // that id.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_conform;
      EditText emailConform = ViewBindings.findChildViewById(rootView, id);
      if (emailConform == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.nanaLogo;
      ImageView nanaLogo = ViewBindings.findChildViewById(rootView, id);
      if (nanaLogo == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast requires the layout's root to
      // be a RelativeLayout.
      return new FragmentInputEmailBinding((RelativeLayout) rootView, confirmButton, contentLayout,
          email, emailConform, label, nanaLogo, statusBarView, toolbar);
    }
    // The message carries the full resource name, e.g. "com.lorrevik.android:id/email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
