/*
 * Holds typed references to the five views of the player caption layout. bind looks up each id
 * beneath a root in a fixed order, throwing a NullPointerException naming the first one absent.
 * inflate adds the layout into a given parent and binds that parent, so getRoot returns the
 * parent.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

import java.util.Objects;

public final class ViewPlayerCaptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout captionLayout;

  /**
   * Found by searching rootView's children, so caption_root_layout must sit below the bound root;
   * a root that is itself this CardView does not match.
   */
  @NonNull
  public final CardView captionRootLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView uploadDate;

  @NonNull
  public final TextView userName;

  private ViewPlayerCaptionBinding(@NonNull View rootView, @NonNull RelativeLayout captionLayout,
      @NonNull CardView captionRootLayout, @NonNull TextView captionText,
      @NonNull TextView uploadDate, @NonNull TextView userName) {
    this.rootView = rootView;
    this.captionLayout = captionLayout;
    this.captionRootLayout = captionRootLayout;
    this.captionText = captionText;
    this.uploadDate = uploadDate;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Builds an instance only when all five lookups succeed, which keeps every public field
   * non-null.
   */
  @NonNull
  public static ViewPlayerCaptionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: with upload_date missing, the fourth lookup breaks out with id set to
    // R.id.upload_date, and user_name is never checked.
    missingId: {
      id = R.id.caption_layout;
      RelativeLayout captionLayout = ViewBindings.findChildViewById(rootView, id);
      if (captionLayout == null) {
        break missingId;
      }

      id = R.id.caption_root_layout;
      CardView captionRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (captionRootLayout == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.upload_date;
      TextView uploadDate = ViewBindings.findChildViewById(rootView, id);
      if (uploadDate == null) {
        break missingId;
      }

      // Shares R.id.user_name with the background-music binding; under a common root, the first
      // match in child order is returned.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ViewPlayerCaptionBinding(rootView, captionLayout, captionRootLayout, captionText,
          uploadDate, userName);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPlayerCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws with message "parent" before inflation.
    Objects.requireNonNull(parent, "parent");
    // Attaches the views to parent, which bind then searches as the root.
    inflater.inflate(R.layout.view_player_caption, parent);
    return bind(parent);
  }
}
