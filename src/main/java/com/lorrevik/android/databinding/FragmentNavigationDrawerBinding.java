/*
 * Gives typed access to the fragment_navigation_drawer layout, whose root is a LinearLayout
 * holding one required RecyclerView with the id drawer_list. inflate builds the view tree and
 * passes its root to bind. bind casts the root itself to produce allview, so allview and the root
 * returned by getRoot are the same object.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrevik.android.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allview;

  @NonNull
  public final RecyclerView drawerList;

  private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allview, @NonNull RecyclerView drawerList) {
    this.rootView = rootView;
    this.allview = allview;
    this.drawerList = drawerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can use the parent's layout
    // parameters for the root, while attaching is done separately below; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout allview = (LinearLayout) rootView;

      id = R.id.drawer_list;
      RecyclerView drawerList = ViewBindings.findChildViewById(rootView, id);
      if (drawerList == null) {
        break missingId;
      }

      return new FragmentNavigationDrawerBinding((LinearLayout) rootView, allview, drawerList);
    }
    // id still holds the id whose lookup failed, so the message names the missing view, for
    // example one ending in drawer_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
