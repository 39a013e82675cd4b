/*
 * Gives typed access to the recommended_user_layout view tree, whose root is a RelativeLayout
 * holding one RecommendedUserItemView. inflate creates the tree and hands it to bind, which checks
 * that the child exists before building the holder.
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
import com.lorrevik.android.custom.RecommendedUserItemView;

public final class RecommendedUserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecommendedUserItemView itemUser;

  private RecommendedUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecommendedUserItemView itemUser) {
    this.rootView = rootView;
    this.itemUser = itemUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for it; the
    // view is attached by hand afterwards, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recommended_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block leaves id holding the view id that was not found.
    missingId: {
      id = R.id.item_user;
      RecommendedUserItemView itemUser = ViewBindings.findChildViewById(rootView, id);
      if (itemUser == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new RecommendedUserLayoutBinding((RelativeLayout) rootView, itemUser);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
