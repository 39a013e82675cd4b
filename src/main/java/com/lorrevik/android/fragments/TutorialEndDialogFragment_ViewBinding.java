/*
 * Fills the end dialog's two view fields from the given root view and clears them again on unbind.
 * Each lookup fails if its id is missing or holds the wrong view type, and the binder can be
 * unbound only once.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class TutorialEndDialogFragment_ViewBinding implements Unbinder {
  private TutorialEndDialogFragment target;

  @UiThread
  public TutorialEndDialogFragment_ViewBinding(TutorialEndDialogFragment target, View source) {
    this.target = target;

    target.mCompleteImage = Utils.findRequiredViewAsType(source, R.id.complete_image, "field 'mCompleteImage'", ImageView.class);
    target.mPopupElement = Utils.findRequiredViewAsType(source, R.id.popup_element, "field 'mPopupElement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialEndDialogFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the dismissed dialog's views.
    target.mCompleteImage = null;
    target.mPopupElement = null;
  }
}
