/*
 * Copies the feed cell's child views from the inflated item view into the matching public fields
 * of a GenreFeedViewHolder, and sends taps on the root layout to the holder's onClick. unbind
 * undoes this: it nulls those fields, removes the click listener and drops the holder reference,
 * so it can run only once for each binding.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class GenreFeedAdapter$GenreFeedViewHolder_ViewBinding implements Unbinder {
  public GenreFeedAdapter.GenreFeedViewHolder target;

  public View viewFeedRoot;

  @UiThread
  public GenreFeedAdapter$GenreFeedViewHolder_ViewBinding(
      final GenreFeedAdapter.GenreFeedViewHolder target, View source) {
    this.target = target;

    View view;
    target.mProfilePic = ViewBindingUtils.findViewAsType(source, R.id.feed_profile_pic, "field 'mProfilePic'", ImageView.class);
    target.mImagePartId = ViewBindingUtils.findViewAsType(source, R.id.feed_image_part_id, "field 'mImagePartId'", ImageView.class);
    target.mTitle = ViewBindingUtils.findViewAsType(source, R.id.feed_title, "field 'mTitle'", TextView.class);
    target.mArtist = ViewBindingUtils.findViewAsType(source, R.id.feed_artist, "field 'mArtist'", TextView.class);
    target.mCaption = ViewBindingUtils.findViewAsType(source, R.id.feed_caption, "field 'mCaption'", TextView.class);
    // The root layout is looked up once as a plain View because it is both the mFeedView field and
    // the click target; castView then checks that it is a LinearLayout.
    view = ViewBindingUtils.findView(source, R.id.feed_linear_root, "field 'mFeedView' and method 'onClick'");
    target.mFeedView = ViewBindingUtils.castView(view, R.id.feed_linear_root, "field 'mFeedView'", LinearLayout.class);
    viewFeedRoot = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenreFeedAdapter.GenreFeedViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any second unbind call hit the exception above
    // instead of touching released views.
    this.target = null;

    target.mProfilePic = null;
    target.mImagePartId = null;
    target.mTitle = null;
    target.mArtist = null;
    target.mCaption = null;
    target.mFeedView = null;

    // Removing the listener means the anonymous listener, which holds the holder, is no longer
    // kept by the view.
    viewFeedRoot.setOnClickListener(null);
    viewFeedRoot = null;
  }
}
