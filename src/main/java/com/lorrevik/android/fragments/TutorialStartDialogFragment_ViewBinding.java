package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

/**
 * Fills the start dialog's popup field from the root view, failing if the id is missing or is not
 * a LinearLayout, and clears it on unbind. Unbinding twice throws.
 */
public class TutorialStartDialogFragment_ViewBinding implements Unbinder {
  private TutorialStartDialogFragment target;

  @UiThread
  public TutorialStartDialogFragment_ViewBinding(TutorialStartDialogFragment target, View source) {
    this.target = target;

    target.mPopupElement = Utils.findRequiredViewAsType(source, R.id.popup_element, "field 'mPopupElement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialStartDialogFragment target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopupElement = null;
  }
}
