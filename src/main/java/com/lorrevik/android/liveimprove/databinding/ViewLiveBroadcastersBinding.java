/*
 * Binds the broadcaster grid: a MotionLayout holding six broadcaster tiles and four guidelines,
 * one horizontal and three vertical. bind finds each tile view by id and binds it at once with
 * ViewLiveBroadcasterBinding.bind. The fields therefore hold nested bindings rather than raw
 * views, and every tile's children are checked while this object is built. The guidelines are
 * looked up next, and the root itself is reused as the motionLayout field. Any missing view, in
 * this layout or inside a tile, stops construction with a NullPointerException, so a returned
 * instance is fully populated.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.liveimprove.R;

public final class ViewLiveBroadcastersBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Nested binding for the tile with id broadcaster_1; the five fields after it hold the tiles
   * with ids broadcaster_2 to broadcaster_6.
   */
  @NonNull
  public final ViewLiveBroadcasterBinding broadcaster1;

  @NonNull
  public final ViewLiveBroadcasterBinding broadcaster2;

  @NonNull
  public final ViewLiveBroadcasterBinding broadcaster3;

  @NonNull
  public final ViewLiveBroadcasterBinding broadcaster4;

  @NonNull
  public final ViewLiveBroadcasterBinding broadcaster5;

  @NonNull
  public final ViewLiveBroadcasterBinding broadcaster6;

  @NonNull
  public final Guideline horizontalGuideline;

  /**
   * The same object as rootView, exposed as its own field alongside getRoot.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final Guideline verticalGuideline3;

  private ViewLiveBroadcastersBinding(@NonNull MotionLayout rootView,
      @NonNull ViewLiveBroadcasterBinding broadcaster1,
      @NonNull ViewLiveBroadcasterBinding broadcaster2,
      @NonNull ViewLiveBroadcasterBinding broadcaster3,
      @NonNull ViewLiveBroadcasterBinding broadcaster4,
      @NonNull ViewLiveBroadcasterBinding broadcaster5,
      @NonNull ViewLiveBroadcasterBinding broadcaster6, @NonNull Guideline horizontalGuideline,
      @NonNull MotionLayout motionLayout, @NonNull Guideline verticalGuideline1,
      @NonNull Guideline verticalGuideline2, @NonNull Guideline verticalGuideline3) {
    this.rootView = rootView;
    this.broadcaster1 = broadcaster1;
    this.broadcaster2 = broadcaster2;
    this.broadcaster3 = broadcaster3;
    this.broadcaster4 = broadcaster4;
    this.broadcaster5 = broadcaster5;
    this.broadcaster6 = broadcaster6;
    this.horizontalGuideline = horizontalGuideline;
    this.motionLayout = motionLayout;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveBroadcastersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveBroadcastersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the MotionLayout itself, which bind casts.
    // Passing parent still lets it build layout params, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_broadcasters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveBroadcastersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Tiles are looked up and bound one at a time, in number order, before the guidelines. A tile
    // with a missing child therefore fails before later tiles or guidelines are searched.
    missingId: {
      id = R.id.broadcaster_1;
      View broadcaster1 = ViewBindings.findChildViewById(rootView, id);
      if (broadcaster1 == null) {
        break missingId;
      }
      // A failure here comes from the nested bind and names the missing view inside that tile; it
      // propagates directly and does not pass through the break below.
      ViewLiveBroadcasterBinding broadcaster1Binding = ViewLiveBroadcasterBinding.bind(broadcaster1);

      id = R.id.broadcaster_2;
      View broadcaster2 = ViewBindings.findChildViewById(rootView, id);
      if (broadcaster2 == null) {
        break missingId;
      }
      ViewLiveBroadcasterBinding broadcaster2Binding = ViewLiveBroadcasterBinding.bind(broadcaster2);

      id = R.id.broadcaster_3;
      View broadcaster3 = ViewBindings.findChildViewById(rootView, id);
      if (broadcaster3 == null) {
        break missingId;
      }
      ViewLiveBroadcasterBinding broadcaster3Binding = ViewLiveBroadcasterBinding.bind(broadcaster3);

      id = R.id.broadcaster_4;
      View broadcaster4 = ViewBindings.findChildViewById(rootView, id);
      if (broadcaster4 == null) {
        break missingId;
      }
      ViewLiveBroadcasterBinding broadcaster4Binding = ViewLiveBroadcasterBinding.bind(broadcaster4);

      id = R.id.broadcaster_5;
      View broadcaster5 = ViewBindings.findChildViewById(rootView, id);
      if (broadcaster5 == null) {
        break missingId;
      }
      ViewLiveBroadcasterBinding broadcaster5Binding = ViewLiveBroadcasterBinding.bind(broadcaster5);

      id = R.id.broadcaster_6;
      View broadcaster6 = ViewBindings.findChildViewById(rootView, id);
      if (broadcaster6 == null) {
        break missingId;
      }
      ViewLiveBroadcasterBinding broadcaster6Binding = ViewLiveBroadcasterBinding.bind(broadcaster6);

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      // The root is not found by id: it is this layout's own root view, cast here so it can be
      // stored as the motionLayout field.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.vertical_guideline_1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_2;
      Guideline verticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline2 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_3;
      Guideline verticalGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline3 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and motionLayout refer to the same
      // view.
      return new ViewLiveBroadcastersBinding((MotionLayout) rootView, broadcaster1Binding,
          broadcaster2Binding, broadcaster3Binding, broadcaster4Binding, broadcaster5Binding,
          broadcaster6Binding, horizontalGuideline, motionLayout, verticalGuideline1,
          verticalGuideline2, verticalGuideline3);
    }
    // Reached only when a direct child lookup fails. For example, if all six tiles bind but
    // vertical_guideline_2 is absent, the message names vertical_guideline_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
