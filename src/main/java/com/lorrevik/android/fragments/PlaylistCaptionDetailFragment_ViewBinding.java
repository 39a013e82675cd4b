/*
 * Binds the caption detail layout into a PlaylistCaptionDetailFragment and wires its close tap.
 * The constructor fills four fields by id and attaches a listener to a separate ripple view. That
 * listener calls onClickImgClose on the fragment, and the ripple view is kept so unbind() can
 * remove it. unbind() works once per instance.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.LinkEnabledTextView;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class PlaylistCaptionDetailFragment_ViewBinding implements Unbinder {
  public PlaylistCaptionDetailFragment target;

  /**
   * The tappable ripple area, distinct from the mCloseButton text view. It is stored only so its
   * listener can be cleared.
   */
  public View imgCloseView;

  @UiThread
  public PlaylistCaptionDetailFragment_ViewBinding(final PlaylistCaptionDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mScrollView = ViewBindingUtils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTxtMessage = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_message, "field 'mTxtMessage'", LinkEnabledTextView.class);
    target.mCloseButton = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_close, "field 'mCloseButton'", TextView.class);
    // The click target is R.id.img_close_ripple, not R.id.img_close, so taps on the surrounding
    // ripple area trigger the close handler.
    view = ViewBindingUtils.findRequiredView(source, R.id.img_close_ripple, "method 'onClickImgClose'");
    imgCloseView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickImgClose();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    PlaylistCaptionDetailFragment target = this.target;
    // With the target already cleared on a second call, this throws before imgCloseView, by then
    // null, would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mScrollView = null;
    target.mTxtMessage = null;
    target.mCloseButton = null;

    // Removes the listener that captured the fragment, then drops the view reference.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
