/*
 * Connects a feed row's views to its FeedViewHolder. The constructor looks up each required view
 * by id in the row, casts it to the type of the holder's field, and attaches click listeners that
 * forward to pauseClicked, collabLaterClicked and containerClicked on the holder. The three
 * clickable views are kept in fields so that unbind can later detach their listeners and drop
 * every reference the binding set. unbind may run only once after construction.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class InstrumentalRecommendationAdapter$FeedViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public InstrumentalRecommendationAdapter.FeedViewHolder target;

  /**
   * Kept only so unbind can remove the listener set on the pause layout; the collab-later and
   * container fields below serve the same purpose for their views.
   */
  public View pauseSoundView;

  public View collabLaterView;

  public View containerView;

  @UiThread
  public InstrumentalRecommendationAdapter$FeedViewHolder_ViewBinding(
      final InstrumentalRecommendationAdapter.FeedViewHolder target, View source) {
    this.target = target;

    // The same local is reused for each clickable view before it is stored in its field.
    View view;
    target.mCoverArt = ViewBindingUtils.findRequiredViewAsType(source, R.id.coverArt, "field 'mCoverArt'", ImageView.class);
    // One lookup serves both the field and the click method, so the description names both.
    view = ViewBindingUtils.findRequiredView(source, R.id.pause_sound_layout, "field 'mPauseSoundLayout' and method 'pauseClicked'");
    target.mPauseSoundLayout = ViewBindingUtils.castView(view, R.id.pause_sound_layout, "field 'mPauseSoundLayout'", FrameLayout.class);
    pauseSoundView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.pauseClicked();
      }
    });
    target.mPart = ViewBindingUtils.findRequiredViewAsType(source, R.id.part, "field 'mPart'", ImageView.class);
    target.mTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mType = ViewBindingUtils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.ripple_collab_later, "field 'mRippleCollabLater' and method 'collabLaterClicked'");
    target.mRippleCollabLater = ViewBindingUtils.castView(view, R.id.ripple_collab_later, "field 'mRippleCollabLater'", FrameLayout.class);
    collabLaterView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.collabLaterClicked();
      }
    });
    target.mAddCollabLaterLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.addCollabLaterLayout, "field 'mAddCollabLaterLayout'", TextView.class);
    target.mRemoveCollabLaterLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.removeCollabLaterLayout, "field 'mRemoveCollabLaterLayout'", RelativeLayout.class);
    // The container has no holder field, so the view is found only to attach the click listener
    // and is remembered solely for unbind.
    view = ViewBindingUtils.findRequiredView(source, R.id.container, "method 'containerClicked'");
    containerView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstrumentalRecommendationAdapter.FeedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind fails at the guard above.
    this.target = null;

    target.mCoverArt = null;
    target.mPauseSoundLayout = null;
    target.mPart = null;
    target.mTitle = null;
    target.mType = null;
    target.mRippleCollabLater = null;
    target.mAddCollabLaterLayout = null;
    target.mRemoveCollabLaterLayout = null;

    // Detaching the listeners releases the anonymous classes that capture the holder; the view
    // references are then dropped.
    pauseSoundView.setOnClickListener(null);
    pauseSoundView = null;
    collabLaterView.setOnClickListener(null);
    collabLaterView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
