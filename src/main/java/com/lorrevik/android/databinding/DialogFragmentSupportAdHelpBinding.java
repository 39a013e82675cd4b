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

/**
 * View binding with no variables. bind looks up each required child and fails on the first one
 * missing.
 */
public final class DialogFragmentSupportAdHelpBinding implements ViewBinding {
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

  private DialogFragmentSupportAdHelpBinding(@NonNull LinearLayout rootView,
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
  public static DialogFragmentSupportAdHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSupportAdHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply. When attachToParent is true
    // it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_support_ad_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSupportAdHelpBinding bind(@NonNull View rootView) {
    // The root itself serves as container, so rootView must be a LinearLayout or this cast throws.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Each lookup stores its id before searching. A break therefore reports the first missing
    // view, in this order.
    missingId: {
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

      return new DialogFragmentSupportAdHelpBinding((LinearLayout) rootView, container, faqLinkText,
          messageText, okButton, titleText);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
