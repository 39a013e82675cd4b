/*
 * Connects PlayerCaptionDetailFragment to its inflated layout. The constructor finds each required
 * view in source, casts it to the field's type and stores it in the fragment. It also wires the
 * three click targets to their handler methods. It keeps its own reference to each clicked view so
 * that unbind can detach the listeners after clearing the fragment's fields.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.LinkEnabledTextView;

public class PlayerCaptionDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PlayerCaptionDetailFragment target;

  /**
   * Each of these three fields is kept only so unbind can remove the listener set on its view: the
   * genre label here, then the close ripple and the user container.
   */
  private View view2131755715;

  private View view2131755710;

  private View view2131755712;

  @UiThread
  public PlayerCaptionDetailFragment_ViewBinding(final PlayerCaptionDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mTxtMessage'", LinkEnabledTextView.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mCloseButton'", TextView.class);
    target.mPartId = Utils.findRequiredViewAsType(source, R.id.part_id, "field 'mPartId'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mArtistName = Utils.findRequiredViewAsType(source, R.id.artist_name, "field 'mArtistName'", TextView.class);
    target.mImgProfilePic = Utils.findRequiredViewAsType(source, R.id.img_profile_pic, "field 'mImgProfilePic'", ImageView.class);
    target.mImgCoverPic = Utils.findRequiredViewAsType(source, R.id.cover_picture, "field 'mImgCoverPic'", ImageView.class);
    // The genre label is both a field and a click target, so it is found once as a plain View and
    // then cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.genre_label, "field 'mTxtGenreLabel' and method 'onClickGenreLabel'");
    target.mTxtGenreLabel = Utils.castView(view, R.id.genre_label, "field 'mTxtGenreLabel'", TextView.class);
    view2131755715 = view;
    // Clicks go through DebouncingOnClickListener, whose doClick calls the fragment's handler; the
    // fragment adds its own PreventTap guard on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGenreLabel();
      }
    });
    target.mCreatedAtLabel = Utils.findRequiredViewAsType(source, R.id.created_at_label, "field 'mCreatedAtLabel'", TextView.class);
    // The close ripple and the user container are click targets only and have no field on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.img_close_ripple, "method 'onClickImgClose'");
    view2131755710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_layout_container, "method 'onClickProfilePic'");
    view2131755712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfilePic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerCaptionDetailFragment target = this.target;
    // A second call throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mScrollView = null;
    target.mTxtTitle = null;
    target.mTxtMessage = null;
    target.mCloseButton = null;
    target.mPartId = null;
    target.mUserName = null;
    target.mArtistName = null;
    target.mImgProfilePic = null;
    target.mImgCoverPic = null;
    target.mTxtGenreLabel = null;
    target.mCreatedAtLabel = null;

    // Removing the listeners stops these views from holding the anonymous listeners, each of which
    // references the fragment.
    view2131755715.setOnClickListener(null);
    view2131755715 = null;
    view2131755710.setOnClickListener(null);
    view2131755710 = null;
    view2131755712.setOnClickListener(null);
    view2131755712 = null;
  }
}
