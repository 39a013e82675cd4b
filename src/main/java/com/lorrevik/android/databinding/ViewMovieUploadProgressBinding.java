/*
 * Binds a small upload-progress layout, rooted at a ConstraintLayout, to its progress bar and
 * progress text. inflate builds view_movie_upload_progress without attaching it, adds it to the
 * parent only when asked, and binds the new root. bind requires both children to be found before
 * it constructs the binding, and otherwise throws with the name of the missing id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

public final class ViewMovieUploadProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  private ViewMovieUploadProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMovieUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMovieUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written fully qualified because the unqualified R in this file refers to
    // the other imported R class.
    View root = inflater.inflate(com.lorrevik.android.R.layout.view_movie_upload_progress, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMovieUploadProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from the imported R class, while progress_text below comes from
      // com.lorrevik.android.R. The layout's view must carry this exact id.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.lorrevik.android.R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // Casting rootView assumes it is this layout's ConstraintLayout root; any other view type
      // gives a ClassCastException here.
      return new ViewMovieUploadProgressBinding((ConstraintLayout) rootView, progressBar,
          progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
