/*
 * Binds the image preview screen layout, rooted in a ConstraintLayout, to typed fields for the app
 * bar, toolbar, status bar view, a player controller and the visualizer image, label and switch.
 * inflate creates the tree from R.layout.fragment_image_collab_preview and bind resolves the seven
 * children by id in a fixed order. A missing child stops bind at once with a NullPointerException
 * whose message carries the resource name, so no binding is returned with a null field. The fields
 * are final and set only in the private constructor, so a binding's views never change after bind.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.custom.PlayerControllerView;

public final class FragmentImageCollabPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PlayerControllerView playerControllerView;

  @NonNull
  public final TextView showVisualizerTextView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView visualizerImageView;

  /**
   * Typed as the platform android.widget.Switch, so the view with this id must be that class or a
   * subclass; any other type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final Switch visualizerSwitch;

  private FragmentImageCollabPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PlayerControllerView playerControllerView,
      @NonNull TextView showVisualizerTextView, @NonNull StatusBarView statusBarView,
      @NonNull Toolbar toolbar, @NonNull ImageView visualizerImageView,
      @NonNull Switch visualizerSwitch) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.playerControllerView = playerControllerView;
    this.showVisualizerTextView = showVisualizerTextView;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.visualizerImageView = visualizerImageView;
    this.visualizerSwitch = visualizerSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCollabPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCollabPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root suitable layout params but still
    // returns the root itself; addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_collab_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCollabPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break carries the missing one; e.g. if
    // visualizer_image_view is absent, the first five lookups succeed, id is left at
    // R.id.visualizer_image_view, and the switch is never searched for.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.player_controller_view;
      PlayerControllerView playerControllerView = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerView == null) {
        break missingId;
      }

      id = R.id.show_visualizer_text_view;
      TextView showVisualizerTextView = ViewBindings.findChildViewById(rootView, id);
      if (showVisualizerTextView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visualizer_image_view;
      ImageView visualizerImageView = ViewBindings.findChildViewById(rootView, id);
      if (visualizerImageView == null) {
        break missingId;
      }

      id = R.id.visualizer_switch;
      Switch visualizerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (visualizerSwitch == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentImageCollabPreviewBinding((ConstraintLayout) rootView, appBarLayout,
          playerControllerView, showVisualizerTextView, statusBarView, toolbar, visualizerImageView,
          visualizerSwitch);
    }
    // The message carries the full resource name, e.g. "com.lorrevik.android:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
