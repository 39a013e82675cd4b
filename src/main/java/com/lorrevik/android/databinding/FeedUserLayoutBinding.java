/*
 * Holds a typed reference to the single UserItemView child of the feed_user_layout layout, whose
 * root is a RelativeLayout. inflate creates the layout unattached, adds it to the parent only on
 * request, and passes the root to bind. bind looks up the child by id and throws a
 * NullPointerException that names the id if it is absent.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.UserItemView;

public final class FeedUserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserItemView itemUser;

  private FeedUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull UserItemView itemUser) {
    this.rootView = rootView;
    this.itemUser = itemUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value, so bind gets that root
    // rather than the parent.
    View root = inflater.inflate(R.layout.feed_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedUserLayoutBinding bind(@NonNull View rootView) {
    // The id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_user;
      UserItemView itemUser = ViewBindings.findChildViewById(rootView, id);
      if (itemUser == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FeedUserLayoutBinding((RelativeLayout) rootView, itemUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
