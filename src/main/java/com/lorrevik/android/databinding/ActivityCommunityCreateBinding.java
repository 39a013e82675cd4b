/*
 * Wraps the community-create layout, whose LinearLayout root has no child view bound by id, so the
 * binding holds only the root. inflate builds the tree and optionally attaches it to a parent.
 * bind only checks the root and casts it.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorrevik.android.R;

public final class ActivityCommunityCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCommunityCreateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_community_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityCreateBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only check is for a null root. It throws a NullPointerException
    // whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityCommunityCreateBinding((LinearLayout) rootView);
  }
}
