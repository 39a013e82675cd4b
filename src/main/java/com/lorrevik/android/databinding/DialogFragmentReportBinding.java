/*
 * Holds direct references to the views of the report dialog layout without data binding. The views
 * are three FrameLayout rows, their LinearLayout holder and a progress bar, all under a
 * LinearLayout root. inflate creates the layout and passes it to bind. bind looks up each child by
 * id and either returns a complete instance or throws an error naming the first id it could not
 * find. Every field is final and set only in the private constructor, so any instance holds all
 * five views.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;
import com.lorrevik.android.common.custom.NanaProgressBar;

public final class DialogFragmentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout popupCancel;

  @NonNull
  public final FrameLayout popupCopyright;

  @NonNull
  public final LinearLayout popupElement;

  @NonNull
  public final FrameLayout popupTerms;

  @NonNull
  public final NanaProgressBar progressBar;

  private DialogFragmentReportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout popupCancel, @NonNull FrameLayout popupCopyright,
      @NonNull LinearLayout popupElement, @NonNull FrameLayout popupTerms,
      @NonNull NanaProgressBar progressBar) {
    this.rootView = rootView;
    this.popupCancel = popupCancel;
    this.popupCopyright = popupCopyright;
    this.popupElement = popupElement;
    this.popupTerms = popupTerms;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // inflated root itself. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the missing view. For
    // example, if popup_copyright is absent, the break leaves id at that value and the message
    // names it.
    missingId: {
      id = com.lorrevik.android.R.id.popup_cancel;
      FrameLayout popupCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupCancel == null) {
        break missingId;
      }

      id = com.lorrevik.android.R.id.popup_copyright;
      FrameLayout popupCopyright = ViewBindings.findChildViewById(rootView, id);
      if (popupCopyright == null) {
        break missingId;
      }

      id = com.lorrevik.android.R.id.popup_element;
      LinearLayout popupElement = ViewBindings.findChildViewById(rootView, id);
      if (popupElement == null) {
        break missingId;
      }

      id = com.lorrevik.android.R.id.popup_terms;
      FrameLayout popupTerms = ViewBindings.findChildViewById(rootView, id);
      if (popupTerms == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      NanaProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root view of another type fails with a
      // ClassCastException.
      return new DialogFragmentReportBinding((LinearLayout) rootView, popupCancel, popupCopyright,
          popupElement, popupTerms, progressBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
