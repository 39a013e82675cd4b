/*
 * Binds a recommendation card's views into a RecommendFeedAdapter.FeedView and undoes the binding
 * later. Every field uses an optional lookup, so a card layout that lacks an id just leaves that
 * field null. The click listener is attached only when item_layout_container exists, and it
 * forwards the clicked view to setAllOnClickListner. unbind may run once: it nulls the fields and
 * detaches the listener if one was set.
 */
package com.lorrevik.android.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class RecommendFeedAdapter$FeedView_ViewBinding implements Unbinder {
  private RecommendFeedAdapter.FeedView target;

  /**
   * Stays null when the container view is absent, which is why unbind checks it before detaching.
   */
  private View view2131755369;

  @UiThread
  public RecommendFeedAdapter$FeedView_ViewBinding(final RecommendFeedAdapter.FeedView target,
      View source) {
    this.target = target;

    View view;
    target.mImgPartId = Utils.findOptionalViewAsType(source, R.id.imgPartId, "field 'mImgPartId'", ImageView.class);
    target.mImgProfilePic = Utils.findOptionalViewAsType(source, R.id.imgProfilePic, "field 'mImgProfilePic'", ImageView.class);
    target.mTxtSongTile = Utils.findOptionalViewAsType(source, R.id.txtSongTile, "field 'mTxtSongTile'", TextView.class);
    target.mTxtArtist = Utils.findOptionalViewAsType(source, R.id.txtArtist, "field 'mTxtArtist'", TextView.class);
    // The caption field is filled from the txtSongDescription id, not from an id named after the
    // caption.
    target.mTxtFeedCaption = Utils.findOptionalViewAsType(source, R.id.txtSongDescription, "field 'mTxtFeedCaption'", TextView.class);
    view = source.findViewById(R.id.item_layout_container);
    if (view != null) {
      view2131755369 = view;
      // Debounced: after one click, further clicks are ignored until the main thread re-enables
      // the listener, so a double tap reports once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.setAllOnClickListner(clickedView);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFeedAdapter.FeedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPartId = null;
    target.mImgProfilePic = null;
    target.mTxtSongTile = null;
    target.mTxtArtist = null;
    target.mTxtFeedCaption = null;

    // Needed because an optional container may never have received a listener.
    if (view2131755369 != null) {
      view2131755369.setOnClickListener(null);
      view2131755369 = null;
    }
  }
}
