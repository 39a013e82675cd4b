/*
 * Holds typed references to the seven views of the player collaboration layout, including an owner
 * view and two user views of the app's own PlayerCollabOwnerView and PlayerCollabUserView classes.
 * bind looks up each id beneath a root in a fixed order and throws a NullPointerException naming
 * the first one absent. inflate adds the layout into a parent and binds that parent, which getRoot
 * then returns.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.PlayerCollabOwnerView;
import com.lorrevik.android.custom.PlayerCollabUserView;

import java.util.Objects;

public final class ViewPlayerCollabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView collabCount;

  @NonNull
  public final FrameLayout collabCountView;

  @NonNull
  public final TextView collabHistory;

  /**
   * The found view must be a PlayerCollabOwnerView or a subclass; a different class with this id
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final PlayerCollabOwnerView collabOwner;

  /**
   * collabUser1 and collabUser2 share a type and are told apart only by id, so swapping their
   * order in bind or the constructor would still compile.
   */
  @NonNull
  public final PlayerCollabUserView collabUser1;

  @NonNull
  public final PlayerCollabUserView collabUser2;

  @NonNull
  public final ImageView imgClose;

  private ViewPlayerCollabBinding(@NonNull View rootView, @NonNull TextView collabCount,
      @NonNull FrameLayout collabCountView, @NonNull TextView collabHistory,
      @NonNull PlayerCollabOwnerView collabOwner, @NonNull PlayerCollabUserView collabUser1,
      @NonNull PlayerCollabUserView collabUser2, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.collabCount = collabCount;
    this.collabCountView = collabCountView;
    this.collabHistory = collabHistory;
    this.collabOwner = collabOwner;
    this.collabUser1 = collabUser1;
    this.collabUser2 = collabUser2;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches rootView's children for each id in turn and builds an instance only when all seven
   * are found.
   */
  @NonNull
  public static ViewPlayerCollabBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if collab_user2 is absent, the sixth lookup breaks out with id set to
    // R.id.collab_user2, and img_close is never checked.
    missingId: {
      id = R.id.collab_count;
      TextView collabCount = ViewBindings.findChildViewById(rootView, id);
      if (collabCount == null) {
        break missingId;
      }

      id = R.id.collab_count_view;
      FrameLayout collabCountView = ViewBindings.findChildViewById(rootView, id);
      if (collabCountView == null) {
        break missingId;
      }

      id = R.id.collab_history;
      TextView collabHistory = ViewBindings.findChildViewById(rootView, id);
      if (collabHistory == null) {
        break missingId;
      }

      id = R.id.collab_owner;
      PlayerCollabOwnerView collabOwner = ViewBindings.findChildViewById(rootView, id);
      if (collabOwner == null) {
        break missingId;
      }

      id = R.id.collab_user1;
      PlayerCollabUserView collabUser1 = ViewBindings.findChildViewById(rootView, id);
      if (collabUser1 == null) {
        break missingId;
      }

      id = R.id.collab_user2;
      PlayerCollabUserView collabUser2 = ViewBindings.findChildViewById(rootView, id);
      if (collabUser2 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order: collabUser1 before collabUser2, as bound by
      // their ids.
      return new ViewPlayerCollabBinding(rootView, collabCount, collabCountView, collabHistory,
          collabOwner, collabUser1, collabUser2, imgClose);
    }
    // getResourceName throws Resources.NotFoundException when the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPlayerCollabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws with message "parent" before any views are added.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, which is then the root that bind searches.
    inflater.inflate(R.layout.view_player_collab, parent);
    return bind(parent);
  }
}
