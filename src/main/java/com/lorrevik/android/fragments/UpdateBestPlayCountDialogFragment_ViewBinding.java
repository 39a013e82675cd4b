/*
 * Binds six views of UpdateBestPlayCountDialogFragment by id and type: a CardView popup, a
 * KonfettiView, and the TextViews selectedDate, selectedWeek, allPlayCount and incrementCount. No
 * listeners are set, so unbind only nulls these fields after clearing target. A second unbind
 * throws IllegalStateException.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lorrevik.android.R;

import nl.dionsegijn.konfetti.KonfettiView;

import unnamed.ViewBindingUtils;

public final class UpdateBestPlayCountDialogFragment_ViewBinding implements Unbinder {
  private UpdateBestPlayCountDialogFragment target;

  public UpdateBestPlayCountDialogFragment_ViewBinding(
      UpdateBestPlayCountDialogFragment target,
      View source) {
    this.target = target;

    // The popup field comes from the frameLayoutPopup id but must be a CardView, because that is
    // the class the lookup casts to.
    target.popupElement = ViewBindingUtils.findRequiredViewAsType(source, R.id.frameLayoutPopup, "field 'popupElement'", CardView.class);
    // KonfettiView comes from the nl.dionsegijn.konfetti library, so that view class must be
    // present in the layout under the konfetti id.
    target.konfettiView = ViewBindingUtils.findRequiredViewAsType(source, R.id.konfetti, "field 'konfettiView'", KonfettiView.class);
    target.selectedDate = ViewBindingUtils.findRequiredViewAsType(source, R.id.selectedDate, "field 'selectedDate'", TextView.class);
    target.selectedWeek = ViewBindingUtils.findRequiredViewAsType(source, R.id.selectedWeek, "field 'selectedWeek'", TextView.class);
    target.allPlayCount = ViewBindingUtils.findRequiredViewAsType(source, R.id.allPlayCount, "field 'allPlayCount'", TextView.class);
    target.incrementCount = ViewBindingUtils.findRequiredViewAsType(source, R.id.incrementCount, "field 'incrementCount'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateBestPlayCountDialogFragment target = this.target;
    // target doubles as the bound flag; null here means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popupElement = null;
    target.konfettiView = null;
    target.selectedDate = null;
    target.selectedWeek = null;
    target.allPlayCount = null;
    target.incrementCount = null;
  }
}
