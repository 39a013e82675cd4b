/*
 * Holds typed references to the views of the fragment_playlist_caption_detail layout, whose root
 * is a LinearLayout. inflate creates the view tree and passes it to bind. bind looks up the six
 * child views by id in a fixed order and builds the binding only if all are present. Otherwise it
 * throws, naming the first missing id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.custom.LinkEnabledTextView;

public final class FragmentPlaylistCaptionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView imgClose;

  @NonNull
  public final FrameLayout imgCloseRipple;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final LinkEnabledTextView txtMessage;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private FragmentPlaylistCaptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView imgClose,
      @NonNull FrameLayout imgCloseRipple, @NonNull NestedScrollView scrollView,
      @NonNull StatusBarView statusBarView, @NonNull LinkEnabledTextView txtMessage) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.imgClose = imgClose;
    this.imgCloseRipple = imgCloseRipple;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistCaptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistCaptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; addView does it instead. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_playlist_caption_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistCaptionDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was missing.
    int id;
    // A null lookup breaks out of the block to the throw; success returns from inside it.
    missingId: {
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.img_close;
      TextView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_close_ripple;
      FrameLayout imgCloseRipple = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseRipple == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.txt_message;
      LinkEnabledTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentPlaylistCaptionDetailBinding((LinearLayout) rootView, coordinatorLayout,
          imgClose, imgCloseRipple, scrollView, statusBarView, txtMessage);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
