/*
 * Holds typed references to the two text views of the instrumental_recommendation_header layout,
 * whose root is a RelativeLayout. The inflate overloads create the root and pass it to bind. bind
 * looks up text_header and then text_sub_header, and throws a NullPointerException naming the
 * first of them that is missing.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class InstrumentalRecommendationHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSubHeader;

  private InstrumentalRecommendationHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textHeader, @NonNull TextView textSubHeader) {
    this.rootView = rootView;
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static InstrumentalRecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentalRecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, not parent; parent only supplies
    // LayoutParams, and a true attachToParent needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.instrumental_recommendation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentalRecommendationHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_sub_header;
      TextView textSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSubHeader == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new InstrumentalRecommendationHeaderBinding((RelativeLayout) rootView, textHeader,
          textSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
