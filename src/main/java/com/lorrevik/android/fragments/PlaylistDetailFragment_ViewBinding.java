/*
 * Binds the playlist detail layout into a PlaylistDetailFragment. This covers the toolbar, scroll
 * container, a four-image grid, the user icon, the title, description and count texts, the list
 * and a network error view. Three ids are bound only as click sources, calling onClickMoreOption,
 * onClickUserIcon and onClickDescription on the fragment. Their views are held in this object so
 * unbind() can detach the listeners after nulling the fragment's fields. A second unbind throws.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class PlaylistDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a repeated unbind is rejected.
   */
  public PlaylistDetailFragment target;

  /**
   * This, userIconView and descriptionView hold the click-only views. The fragment has no fields
   * for them, so these are the only references unbind can use to clear their listeners.
   */
  public View moreOptionView;

  public View userIconView;

  public View descriptionView;

  @UiThread
  public PlaylistDetailFragment_ViewBinding(final PlaylistDetailFragment target, View source) {
    this.target = target;

    // One local is reused for the three click-only lookups, each stored in its own field before
    // the next lookup replaces it.
    View view;
    target.mStatusBarView = ViewBindingUtils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'mStatusBarView'", StatusBarView.class);
    target.mRootLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", CoordinatorLayout.class);
    target.mScrollView = ViewBindingUtils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The drop shadow is bound as a plain View, with no class check.
    target.mDropShadowView = ViewBindingUtils.findRequiredView(source, R.id.drop_shadow, "field 'mDropShadowView'");
    target.mLayoutImageContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_container, "field 'mLayoutImageContainer'", RelativeLayout.class);
    target.mImageTopLeft = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_top_left, "field 'mImageTopLeft'", ImageView.class);
    target.mImageTopRight = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_top_right, "field 'mImageTopRight'", ImageView.class);
    target.mImageBottomLeft = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_bottom_left, "field 'mImageBottomLeft'", ImageView.class);
    target.mImageBottomRight = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_bottom_right, "field 'mImageBottomRight'", ImageView.class);
    target.mImageUserIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_user_icon, "field 'mImageUserIcon'", ImageView.class);
    target.mTextPlaylistTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_playlist_title, "field 'mTextPlaylistTitle'", TextView.class);
    target.mTextPlaylistDescription = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_playlist_description, "field 'mTextPlaylistDescription'", TextView.class);
    target.mTextPlaylistSoundCount = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_playlist_sound_count, "field 'mTextPlaylistSoundCount'", TextView.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    // The more-option image is bound as a field from image_more_option. The click handler sits on
    // the separate more_option id below.
    target.mImageMoreOption = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_more_option, "field 'mImageMoreOption'", ImageView.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
    // The description string names only the method, since no fragment field takes this view.
    view = ViewBindingUtils.findRequiredView(source, R.id.more_option, "method 'onClickMoreOption'");
    moreOptionView = view;
    // Each anonymous listener captures the final target. Until unbind clears it, the view keeps a
    // path to the fragment.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickMoreOption();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.user_icon, "method 'onClickUserIcon'");
    userIconView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickUserIcon();
      }
    });
    // The click source R.id.description is separate from the text_playlist_description field bound
    // above.
    view = ViewBindingUtils.findRequiredView(source, R.id.description, "method 'onClickDescription'");
    descriptionView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickDescription();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    PlaylistDetailFragment target = this.target;
    // Because target is cleared first, a second call throws here before the already-null click
    // views below could be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBarView = null;
    target.mRootLayout = null;
    target.mScrollView = null;
    target.mToolbar = null;
    target.mDropShadowView = null;
    target.mLayoutImageContainer = null;
    target.mImageTopLeft = null;
    target.mImageTopRight = null;
    target.mImageBottomLeft = null;
    target.mImageBottomRight = null;
    target.mImageUserIcon = null;
    target.mTextPlaylistTitle = null;
    target.mTextPlaylistDescription = null;
    target.mTextPlaylistSoundCount = null;
    target.mRecyclerView = null;
    target.mImageMoreOption = null;
    target.mNetworkErrorView = null;

    // Listeners are detached in the same order the constructor attached them, and each reference
    // is dropped after its listener is cleared.
    moreOptionView.setOnClickListener(null);
    moreOptionView = null;
    userIconView.setOnClickListener(null);
    userIconView = null;
    descriptionView.setOnClickListener(null);
    descriptionView = null;
  }
}
