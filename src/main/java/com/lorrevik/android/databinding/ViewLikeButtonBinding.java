/*
 * Holds the three child views of the like-button layout: a TextView, a CircleView and a DotsView.
 * inflate adds the contents of view_like_button straight into the given parent and then binds that
 * parent, so the caller's parent, not a new view, becomes the root. bind looks each child up in a
 * fixed order and builds the object only when all three are found.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.CircleView;
import com.lorrevik.android.custom.DotsView;

import java.util.Objects;

public final class ViewLikeButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView imgApplause;

  @NonNull
  public final CircleView vCircle;

  @NonNull
  public final DotsView vDotsView;

  private ViewLikeButtonBinding(@NonNull View rootView, @NonNull TextView imgApplause,
      @NonNull CircleView vCircle, @NonNull DotsView vDotsView) {
    this.rootView = rootView;
    this.imgApplause = imgApplause;
    this.vCircle = vCircle;
    this.vDotsView = vDotsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is always inflated into it and the child lookup
    // then starts from it; no overload inflates without one.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_like_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLikeButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_applause;
      TextView imgApplause = ViewBindings.findChildViewById(rootView, id);
      if (imgApplause == null) {
        break missingId;
      }

      id = R.id.v_circle;
      CircleView vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.v_dots_view;
      DotsView vDotsView = ViewBindings.findChildViewById(rootView, id);
      if (vDotsView == null) {
        break missingId;
      }

      return new ViewLikeButtonBinding(rootView, imgApplause, vCircle, vDotsView);
    }
    // id still holds the last id tried, so the message names the first missing view by its full
    // resource name; for example, a missing v_circle stops the search after img_applause was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
