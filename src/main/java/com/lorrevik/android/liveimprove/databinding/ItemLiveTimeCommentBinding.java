/*
 * Binds a time-comment row, giving typed access to its comment text and time icon inside a
 * FrameLayout root. Inflation and binding follow the same path as the other row bindings: inflate
 * creates R.layout.item_live_time_comment, and bind resolves comment and then time_icon.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.liveimprove.R;

public final class ItemLiveTimeCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView timeIcon;

  private ItemLiveTimeCommentBinding(@NonNull FrameLayout rootView, @NonNull TextView comment,
      @NonNull ImageView timeIcon) {
    this.rootView = rootView;
    this.comment = comment;
    this.timeIcon = timeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTimeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTimeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent, while
    // the returned view stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_live_time_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTimeCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // If only time_icon is missing, id already holds R.id.time_icon when the block exits, so the
    // message reports that view and not comment.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      return new ItemLiveTimeCommentBinding((FrameLayout) rootView, comment, timeIcon);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
