/*
 * Gives typed access to the recording_progress_bar tree, a FrameLayout root with a ProgressBar and
 * a TextView. inflate builds the tree and delegates to bind, which requires both children and
 * throws NullPointerException naming the first one missing.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

public final class RecordingProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressMask;

  private RecordingProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressMask) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressMask = progressMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from com.lorrevik.android.R by its full name, because the short name
    // R refers to the imported com.facebook.login.R class.
    View root = inflater.inflate(com.lorrevik.android.R.layout.recording_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the imported com.facebook.login.R, whereas progress_mask below comes
      // from the app's R; the child is found only if it carries the id value from that class.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.lorrevik.android.R.id.progress_mask;
      TextView progressMask = ViewBindings.findChildViewById(rootView, id);
      if (progressMask == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new RecordingProgressBarBinding((FrameLayout) rootView, progressBar, progressMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
