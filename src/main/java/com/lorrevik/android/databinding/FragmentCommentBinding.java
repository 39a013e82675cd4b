/*
 * Binds the comment screen's layout to typed view fields. It does this by inflating the layout and
 * then looking up each required view by id, with no data-binding variables. inflate always passes
 * false to the inflater and attaches the view itself only if asked, then hands the new view to
 * bind. bind finds each view in turn. When one is absent it stops and throws with the resource
 * name of the missing id. Only a root where every lookup succeeds produces an instance, through
 * the private constructor.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.StatusBarView;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View dropShadow;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final View editCommentLayout;

  @NonNull
  public final TextView loadPreviousComment;

  @NonNull
  public final LinearLayout loadPreviousCommentLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final CoordinatorLayout snackbarView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance can only come from bind after every required view has been found.
   */
  private FragmentCommentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View dropShadow, @NonNull EditText editComment,
      @NonNull View editCommentLayout, @NonNull TextView loadPreviousComment,
      @NonNull LinearLayout loadPreviousCommentLayout, @NonNull ConstraintLayout mainContainer,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextView sendButton, @NonNull CoordinatorLayout snackbarView,
      @NonNull StatusBarView statusBarView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dropShadow = dropShadow;
    this.editComment = editComment;
    this.editCommentLayout = editCommentLayout;
    this.loadPreviousComment = loadPreviousComment;
    this.loadPreviousCommentLayout = loadPreviousCommentLayout;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.sendButton = sendButton;
    this.snackbarView = snackbarView;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent, when given, only shapes the
    // root's layout params, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Every inflate path finishes in bind, so an inflated layout that lacks a view fails the same
    // way.
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Always holds the id currently being searched for. When a lookup fails, the code after the
    // block can then name that view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping construction and landing at
    // the error path.
    missingId: {
      id = R.id.app_bar_layout;
      // Searches the views below rootView for the id. A null result means the layout has no such
      // view.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.drop_shadow;
      View dropShadow = ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.edit_comment_layout;
      View editCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (editCommentLayout == null) {
        break missingId;
      }

      id = R.id.load_previous_comment;
      TextView loadPreviousComment = ViewBindings.findChildViewById(rootView, id);
      if (loadPreviousComment == null) {
        break missingId;
      }

      id = R.id.load_previous_comment_layout;
      LinearLayout loadPreviousCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPreviousCommentLayout == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as this field, so there is no lookup or null check. A root that is
      // not a CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.snackbar_view;
      CoordinatorLayout snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // This id comes from a different R class than the other lookups, so it resolves to whatever
      // value that class holds for toolbar.
      id = com.amazon.device.ads.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned a view.
      return new FragmentCommentBinding((CoordinatorLayout) rootView, appBarLayout, dropShadow,
          editComment, editCommentLayout, loadPreviousComment, loadPreviousCommentLayout,
          mainContainer, recyclerView, rootLayout, sendButton, snackbarView, statusBarView,
          toolbar);
    }
    // Turns the stored id into its full resource name. For example, if send_button is absent, id
    // still holds that id, and the name ends in id/send_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
