/*
 * Connects an AnalyzeSoundGraphView to the child views inside a given root view. The constructor
 * looks up each required child and stores it in a field of the target. It also hooks the week and
 * month switch containers so that clicks call the target's onWeekClick and onMonthClick. unbind
 * reverses this by clearing every field and both listeners. One instance serves one bind and
 * unbind cycle, and a second unbind call throws.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.data.R;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public final class AnalyzeSoundGraphView_ViewBinding implements Unbinder {
  private AnalyzeSoundGraphView target;
  /**
   * The two clickable views are kept here, not only on the target, so unbind can still detach
   * their listeners after the target's fields have been nulled.
   */
  private View weekClickView;
  private View monthClickView;

  public AnalyzeSoundGraphView_ViewBinding(AnalyzeSoundGraphView target, View view) {
    this.target = target;
    target.lineChart = ViewBindingUtils.findRequiredViewAsType(view, 2131296492, "field 'lineChart'", PlayCountLineChart.class);
    // The week switch is both a field and a click source, so it is looked up once, cast for the
    // field, and the same instance receives the listener.
    View view1 = ViewBindingUtils.findRequiredView(view, 2131297539, "field 'buttonSwitchWeek' and method 'onWeekClick'");
    target.buttonSwitchWeek = ViewBindingUtils.castView(view1, 2131297539, "field 'buttonSwitchWeek'", FrameLayout.class);
    weekClickView = view1;
    view1.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWeekClick();
      }
    });
    View view2 = ViewBindingUtils.findRequiredView(view, 2131297534, "field 'buttonSwitchMonth' and method 'onMonthClick'");
    target.buttonSwitchMonth = ViewBindingUtils.castView(view2, 2131297534, "field 'buttonSwitchMonth'", FrameLayout.class);
    monthClickView = view2;
    view2.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMonthClick();
      }
    });
    target.rippleSwitchWeek = ViewBindingUtils.findRequiredViewAsType(view, 2131297540, "field 'rippleSwitchWeek'", FrameLayout.class);
    target.rippleSwitchMonth = ViewBindingUtils.findRequiredViewAsType(view, 2131297535, "field 'rippleSwitchMonth'", FrameLayout.class);
    target.textSwitchWeek = ViewBindingUtils.findRequiredViewAsType(view, 2131297541, "field 'textSwitchWeek'", TextView.class);
    target.textSwitchMonth = ViewBindingUtils.findRequiredViewAsType(view, 2131297536, "field 'textSwitchMonth'", TextView.class);
    target.progressBar = ViewBindingUtils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", NanaProgressBar.class);
    target.chartTooltipView = ViewBindingUtils.findRequiredView(view, 2131297654, "field 'chartTooltipView'");
    target.tooltipMaxWidthView = ViewBindingUtils.findRequiredView(view, 2131297656, "field 'tooltipMaxWidthView'");
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled first. A null field is what marks the
    // bindings as cleared, so a repeated call reaches the throw.
    AnalyzeSoundGraphView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.buttonSwitchWeek = null;
    target.buttonSwitchMonth = null;
    target.rippleSwitchWeek = null;
    target.rippleSwitchMonth = null;
    target.textSwitchWeek = null;
    target.textSwitchMonth = null;
    target.progressBar = null;
    target.chartTooltipView = null;
    target.tooltipMaxWidthView = null;

    weekClickView.setOnClickListener(null);
    weekClickView = null;
    monthClickView.setOnClickListener(null);
    monthClickView = null;
  }
}
