/*
 * Wires a CommentFragment to its layout. The constructor finds eleven views in source by id and
 * stores them in the fragment's fields. It also attaches click listeners that call
 * onSendButtonClick from sendRipple and onLoadPreviousClicked from load_previous. Those two views
 * are kept in this binding so unbind can detach their listeners after nulling every fragment
 * field; a second unbind throws, since the first clears target.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  /**
   * Kept only so unbind can remove the send ripple's click listener after the fragment's own field
   * has been nulled.
   */
  private View sendButtonRippleView;

  /**
   * Same role as sendButtonRippleView, for the load_previous view and its listener.
   */
  private View loadPreviousView;

  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found as plain Views and then cast. The one reference fills the
    // typed field and also receives the click listener.
    view = ViewBindingUtils.findRequiredView(source, R.id.sendRipple, "field 'mSendButtonRipple' and method 'onSendButtonClick'");
    target.mSendButtonRipple = ViewBindingUtils.castView(view, R.id.sendRipple, "field 'mSendButtonRipple'", FrameLayout.class);
    sendButtonRippleView = view;
    // The listener calls through the final target parameter it captured, not through this.target.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendButtonClick();
      }
    });
    target.mSendButton = ViewBindingUtils.findRequiredViewAsType(source, R.id.comment_send_btn, "field 'mSendButton'", TextView.class);
    target.mLoadMoreArrowFont = ViewBindingUtils.findRequiredViewAsType(source, R.id.load_arrow, "field 'mLoadMoreArrowFont'", TextView.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mForm = ViewBindingUtils.findRequiredViewAsType(source, R.id.comment_form, "field 'mForm'", RelativeLayout.class);
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCommentEditText = ViewBindingUtils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'mCommentEditText'", EditText.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.load_previous, "field 'mRelativeLoadMore' and method 'onLoadPreviousClicked'");
    target.mRelativeLoadMore = ViewBindingUtils.castView(view, R.id.load_previous, "field 'mRelativeLoadMore'", RelativeLayout.class);
    loadPreviousView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadPreviousClicked();
      }
    });
    target.mSnackBarView = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinator, "field 'mSnackBarView'", CoordinatorLayout.class);
    target.mAllView = ViewBindingUtils.findRequiredViewAsType(source, R.id.all_view, "field 'mAllView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of running again.
    this.target = null;

    target.mSendButtonRipple = null;
    target.mSendButton = null;
    target.mLoadMoreArrowFont = null;
    target.mRecyclerView = null;
    target.mForm = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mCommentEditText = null;
    target.mRelativeLoadMore = null;
    target.mSnackBarView = null;
    target.mAllView = null;

    // Listeners are removed last, through the kept references, because the fragment fields for
    // these views were already nulled above.
    sendButtonRippleView.setOnClickListener(null);
    sendButtonRippleView = null;
    loadPreviousView.setOnClickListener(null);
    loadPreviousView = null;
  }
}
