/*
 * Binds the dialog_fragment_offerwall_help layout. Its LinearLayout root doubles as the container,
 * and the title, message, FAQ link and OK button text views are required children. inflate builds
 * the tree, optionally adds it to a parent, and passes it to bind. bind checks each child in turn
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.common.R;

public final class DialogFragmentOfferwallHelpBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView faqLinkText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView titleText;

  private DialogFragmentOfferwallHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView faqLinkText,
      @NonNull TextView messageText, @NonNull TextView okButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.faqLinkText = faqLinkText;
    this.messageText = messageText;
    this.okButton = okButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOfferwallHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOfferwallHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout parameters. Passing attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_fragment_offerwall_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOfferwallHelpBinding bind(@NonNull View rootView) {
    // The first missing required child is reported by its resource name.
    int id;
    missingId: {
      // The container is the root itself and is taken before any lookup, so it is never reported
      // missing. A root that is not a LinearLayout fails here with ClassCastException before any
      // child is checked.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in the order FAQ link, message, OK button, title. Because each break skips the
      // remaining lookups, only the first absent child is reported.
      id = R.id.faq_link_text;
      TextView faqLinkText = ViewBindings.findChildViewById(rootView, id);
      if (faqLinkText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and container refer to the same LinearLayout.
      return new DialogFragmentOfferwallHelpBinding((LinearLayout) rootView, container,
          faqLinkText, messageText, okButton, titleText);
    }
    // The resource name comes from the root's resources, giving the full package:type/name string
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
