/*
 * Connects RecordingProgressBar's progress bar field and routes touches on the mask view to
 * onTouchProgressMask, then undoes both in unbind. The mask view is kept in a field only so unbind
 * can remove its touch listener.
 */
package com.lorrevik.android.custom;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.facebook.login.R;

import unnamed.ViewBindingUtils;

public class RecordingProgressBar_ViewBinding implements Unbinder {
  public RecordingProgressBar target;

  public View progressMaskView;

  /**
   * The lint suppression covers setting a touch listener without any matching performClick call.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public RecordingProgressBar_ViewBinding(final RecordingProgressBar target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.touch_progress_mask, "method 'onTouchProgressMask'");
    progressMaskView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The target's return value tells the framework whether the touch was consumed; true stops
        // it from being passed on.
        return target.onTouchProgressMask(v, event);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingProgressBar target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;

    progressMaskView.setOnTouchListener(null);
    progressMaskView = null;
  }
}
