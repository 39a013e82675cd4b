/*
 * Binds the activity_live_candidate_list layout: a ConstraintLayout root with a RecyclerView, an
 * ImageView, a FrameLayout, a TextView and a StatusBarView found by id. inflate creates the view
 * tree and passes it to bind. bind resolves all five children and returns a binding only if each
 * is present, otherwise it throws with the first missing id.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.liveimprove.R;

public final class ActivityLiveCandidateListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView candidateListView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout closeButtonLayout;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Private, so only bind creates instances, and every field it receives has passed a null check.
   */
  private ActivityLiveCandidateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView candidateListView, @NonNull ImageView closeButton,
      @NonNull FrameLayout closeButtonLayout, @NonNull TextView emptyTitle,
      @NonNull StatusBarView statusBarView) {
    this.rootView = rootView;
    this.candidateListView = candidateListView;
    this.closeButton = closeButton;
    this.closeButtonLayout = closeButtonLayout;
    this.emptyTitle = emptyTitle;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCandidateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCandidateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself reaches bind; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_candidate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCandidateListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The check order is candidate_list_view, close_button, close_button_layout, empty_title,
    // status_bar_view, so if close_button and empty_title are both absent the message names
    // close_button.
    missingId: {
      id = R.id.candidate_list_view;
      RecyclerView candidateListView = ViewBindings.findChildViewById(rootView, id);
      if (candidateListView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_button_layout;
      FrameLayout closeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonLayout == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLiveCandidateListBinding((ConstraintLayout) rootView, candidateListView,
          closeButton, closeButtonLayout, emptyTitle, statusBarView);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
