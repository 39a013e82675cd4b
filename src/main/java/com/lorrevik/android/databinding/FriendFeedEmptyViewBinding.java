/*
 * Holds direct references to the views of the friend-feed empty-state layout: a search-friend
 * button, a description text and an image container inside a LinearLayout root. The inflate
 * overloads create the layout and pass it to bind, which looks up each child by id and either
 * builds the holder or throws naming the first id not found.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class FriendFeedEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearchFriend;

  @NonNull
  public final TextView emptyFriendFeedDescription;

  @NonNull
  public final LinearLayout llImageContainer;

  private FriendFeedEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearchFriend, @NonNull TextView emptyFriendFeedDescription,
      @NonNull LinearLayout llImageContainer) {
    this.rootView = rootView;
    this.btnSearchFriend = btnSearchFriend;
    this.emptyFriendFeedDescription = emptyFriendFeedDescription;
    this.llImageContainer = llImageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendFeedEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so the returned root is the inflated layout itself; when
   * attachToParent is true it then adds the view to parent by hand, which needs a non-null parent.
   */
  @NonNull
  public static FriendFeedEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friend_feed_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets each failed lookup jump to one shared error path with id still holding
   * the missing view's id. For example, if the description text is absent, id is
   * empty_friend_feed_description and the exception message names that resource. The root is cast
   * to LinearLayout, so a different root type fails with a ClassCastException.
   */
  @NonNull
  public static FriendFeedEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_search_friend;
      Button btnSearchFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFriend == null) {
        break missingId;
      }

      id = R.id.empty_friend_feed_description;
      TextView emptyFriendFeedDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyFriendFeedDescription == null) {
        break missingId;
      }

      id = R.id.ll_image_container;
      LinearLayout llImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImageContainer == null) {
        break missingId;
      }

      return new FriendFeedEmptyViewBinding((LinearLayout) rootView, btnSearchFriend,
          emptyFriendFeedDescription, llImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
