/*
 * Binds an AnalyzeSoundHeaderView to its child views. The constructor fills the target's date,
 * week, play-count, difference and best-count fields from the given root view. It also routes
 * clicks on one more child to onClickArtist$app_productionRelease. That clicked view has no field
 * on the target, so this class keeps it for unbind, which nulls the fields, removes the listener
 * and refuses a second call.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public final class AnalyzeSoundHeaderView_ViewBinding implements Unbinder {
  private AnalyzeSoundHeaderView target;
  private View artistClickView;

  public AnalyzeSoundHeaderView_ViewBinding(final AnalyzeSoundHeaderView target, View view) {
    this.target = target;
    target.selectedDate = ViewBindingUtils.findRequiredViewAsType(view, 2131297603, "field 'selectedDate'", TextView.class);
    target.selectedWeek = ViewBindingUtils.findRequiredViewAsType(view, 2131297604, "field 'selectedWeek'", TextView.class);
    target.allPlayCount = ViewBindingUtils.findRequiredViewAsType(view, 2131297576, "field 'allPlayCount'", TextView.class);
    target.diffStatusImage = ViewBindingUtils.findRequiredViewAsType(view, 2131296869, "field 'diffStatusImage'", ImageView.class);
    target.allPlayCountIcon = ViewBindingUtils.findRequiredViewAsType(view, 2131296840, "field 'allPlayCountIcon'", ImageView.class);
    target.diffText = ViewBindingUtils.findRequiredViewAsType(view, 2131297583, "field 'diffText'", TextView.class);
    target.bestCountText = ViewBindingUtils.findRequiredViewAsType(view, 2131297579, "field 'bestCountText'", TextView.class);
    target.allPlayCountLabel =
        ViewBindingUtils.findRequiredViewAsType(view, 2131296947, "field 'allPlayCountLabel'", TextView.class);
    // The view parameter is reused to hold the click target, so every lookup against the root has
    // to happen above this line. A lookup added below would search inside the clicked child
    // instead.
    view = ViewBindingUtils.findRequiredView(view, 2131296833, "method 'onClickArtist$app_productionRelease'");
    artistClickView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickArtist$app_productionRelease();
      }
    });
  }

  @Override
  public void unbind() {
    AnalyzeSoundHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedDate = null;
    target.selectedWeek = null;
    target.allPlayCount = null;
    target.diffStatusImage = null;
    target.allPlayCountIcon = null;
    target.diffText = null;
    target.bestCountText = null;
    target.allPlayCountLabel = null;

    // Detaching the listener drops the anonymous class's reference to the target, which the click
    // handler captured.
    artistClickView.setOnClickListener(null);
    artistClickView = null;
  }
}
