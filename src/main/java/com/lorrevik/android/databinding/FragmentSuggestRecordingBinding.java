/*
 * Exposes the views of the fragment_suggest_recording layout, whose root is a NestedScrollView,
 * through typed final fields. inflate inflates the layout and delegates to bind, which finds four
 * child views by id and then takes the root itself as scrollView. A missing child stops bind with
 * a NullPointerException naming its id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrevik.android.R;

public final class FragmentSuggestRecordingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed only as View, so any view class under bottom_padding_view satisfies the lookup.
   */
  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final ImageView recBackground;

  @NonNull
  public final ImageView recImage;

  @NonNull
  public final TextView recText;

  /**
   * Same object as rootView, so scrollView and getRoot return one NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentSuggestRecordingBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomPaddingView, @NonNull ImageView recBackground,
      @NonNull ImageView recImage, @NonNull TextView recText,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.bottomPaddingView = bottomPaddingView;
    this.recBackground = recBackground;
    this.recImage = recImage;
    this.recText = recText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root itself comes back, and that is what bind needs.
    View root = inflater.inflate(R.layout.fragment_suggest_recording, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestRecordingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so that a break reports the right view.
    missingId: {
      id = R.id.bottom_padding_view;
      View bottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingView == null) {
        break missingId;
      }

      id = R.id.rec_background;
      ImageView recBackground = ViewBindings.findChildViewById(rootView, id);
      if (recBackground == null) {
        break missingId;
      }

      id = R.id.rec_image;
      ImageView recImage = ViewBindings.findChildViewById(rootView, id);
      if (recImage == null) {
        break missingId;
      }

      id = R.id.rec_text;
      TextView recText = ViewBindings.findChildViewById(rootView, id);
      if (recText == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragmentSuggestRecordingBinding((NestedScrollView) rootView, bottomPaddingView,
          recBackground, recImage, recText, scrollView);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
