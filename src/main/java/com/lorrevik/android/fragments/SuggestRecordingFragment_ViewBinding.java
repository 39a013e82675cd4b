/*
 * Binds the scroll view and record button from the root view and routes clicks on the button to
 * onRecordClick. recButtonView keeps the button so unbind can remove its click listener. A second
 * unbind throws because target is nulled first.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class SuggestRecordingFragment_ViewBinding implements Unbinder {

  public SuggestRecordingFragment target;

  public View recButtonView;

  @UiThread
  public SuggestRecordingFragment_ViewBinding(SuggestRecordingFragment target, View source) {
    this.target = target;

    target.mScrollView = ViewBindingUtils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both.
    view = ViewBindingUtils.findRequiredView(source, R.id.rec_background, "field 'mRecButton' and method 'onRecordClick'");
    target.mRecButton = ViewBindingUtils.castView(view, R.id.rec_background, "field 'mRecButton'", ImageView.class);
    recButtonView = view;
    // The anonymous listener captures the constructor's target, so it keeps the fragment reachable
    // until it is removed in unbind.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onRecordClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestRecordingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mRecButton = null;

    // Clearing the listener drops the view's reference to the fragment through that captured
    // target.
    recButtonView.setOnClickListener(null);
    recButtonView = null;
  }
}
