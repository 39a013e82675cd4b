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

/**
 * Binds PlaylistDetailFragment's views and three click handlers. Each handler sits on its own
 * view, separate from the image and text fields, so those views are kept only to remove the
 * listeners in unbind().
 */
public class PlaylistDetailFragment_ViewBinding implements Unbinder {
  public PlaylistDetailFragment target;

  public View moreOptionView;

  public View userIconView;

  public View descriptionView;

  @UiThread
  public PlaylistDetailFragment_ViewBinding(final PlaylistDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mStatusBarView = ViewBindingUtils.findRequiredViewAsType(source, 2131363840, "field 'mStatusBarView'", StatusBarView.class);
    target.mRootLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131363643, "field 'mRootLayout'", CoordinatorLayout.class);
    target.mScrollView = ViewBindingUtils.findRequiredViewAsType(source, 2131363667, "field 'mScrollView'", NestedScrollView.class);
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Bound as a plain View, because no type is given for this field.
    target.mDropShadowView = ViewBindingUtils.findRequiredView(source, 2131362416, "field 'mDropShadowView'");
    target.mLayoutImageContainer = ViewBindingUtils.findRequiredViewAsType(source, 2131362802, "field 'mLayoutImageContainer'", RelativeLayout.class);
    target.mImageTopLeft = ViewBindingUtils.findRequiredViewAsType(source, 2131362819, "field 'mImageTopLeft'", ImageView.class);
    target.mImageTopRight = ViewBindingUtils.findRequiredViewAsType(source, 2131362820, "field 'mImageTopRight'", ImageView.class);
    target.mImageBottomLeft = ViewBindingUtils.findRequiredViewAsType(source, 2131362795, "field 'mImageBottomLeft'", ImageView.class);
    target.mImageBottomRight = ViewBindingUtils.findRequiredViewAsType(source, 2131362796, "field 'mImageBottomRight'", ImageView.class);
    target.mImageUserIcon = ViewBindingUtils.findRequiredViewAsType(source, 2131362822, "field 'mImageUserIcon'", ImageView.class);
    target.mTextPlaylistTitle = ViewBindingUtils.findRequiredViewAsType(source, 2131363978, "field 'mTextPlaylistTitle'", TextView.class);
    target.mTextPlaylistDescription = ViewBindingUtils.findRequiredViewAsType(source, 2131363976, "field 'mTextPlaylistDescription'", TextView.class);
    target.mTextPlaylistSoundCount = ViewBindingUtils.findRequiredViewAsType(source, 2131363977, "field 'mTextPlaylistSoundCount'", TextView.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131362971, "field 'mRecyclerView'", RecyclerView.class);
    target.mImageMoreOption = ViewBindingUtils.findRequiredViewAsType(source, 2131362811, "field 'mImageMoreOption'", ImageView.class);
    target.mNetworkErrorView = ViewBindingUtils.findRequiredViewAsType(source, 2131363262, "field 'mNetworkErrorView'", NetworkErrorView.class);
    // More-option taps are taken on this view, not on mImageMoreOption. The fragment holds no
    // field for it.
    view = ViewBindingUtils.findRequiredView(source, 2131363629, "method 'onClickMoreOption'");
    moreOptionView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickMoreOption();
      }
    });
    // User-icon taps go to this view rather than to mImageUserIcon.
    view = ViewBindingUtils.findRequiredView(source, 2131363640, "method 'onClickUserIcon'");
    userIconView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickUserIcon();
      }
    });
    // Description taps go to this view rather than to mTextPlaylistDescription.
    view = ViewBindingUtils.findRequiredView(source, 2131363639, "method 'onClickDescription'");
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
    // A second unbind() throws here, because target is nulled on the first call.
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

    // Each listener captures target, so it is removed before its saved view is dropped. Otherwise
    // the view would keep the fragment reachable.
    moreOptionView.setOnClickListener(null);
    moreOptionView = null;
    userIconView.setOnClickListener(null);
    userIconView = null;
    descriptionView.setOnClickListener(null);
    descriptionView = null;
  }
}
