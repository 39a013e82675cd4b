/*
 * Binds the number picker of SearchKeyDialogFragment. The constructor finds the picker view,
 * assigns it cast to SearchKeyNumberPicker, and routes its clicks to the fragment's onClick.
 * unbind clears the field and the listener, and throws if called twice.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.SearchKeyNumberPicker;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public final class SearchKeyDialogFragment_ViewBinding implements Unbinder {
  private SearchKeyDialogFragment target;

  /**
   * Kept as a plain View so unbind can remove the click listener, which captures the fragment.
   */
  private View selectKeyNumberPickerView;

  public SearchKeyDialogFragment_ViewBinding(final SearchKeyDialogFragment target, View source) {
    this.target = target;

    View view;
    view = ViewBindingUtils.findRequiredView(source, R.id.select_key_number_picker, "field 'selectKeyNumberPicker' and method 'onClick'");
    target.selectKeyNumberPicker = ViewBindingUtils.castView(view, R.id.select_key_number_picker, "field 'selectKeyNumberPicker'", SearchKeyNumberPicker.class);
    selectKeyNumberPickerView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchKeyDialogFragment target = this.target;
    // target is nulled before any clearing, so a repeated unbind is caught here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectKeyNumberPicker = null;

    selectKeyNumberPickerView.setOnClickListener(null);
    selectKeyNumberPickerView = null;
  }
}
