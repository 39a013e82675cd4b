/*
 * Links an EmptyViewWithButton to the views it inflated. The constructor fills its five view
 * fields by id and routes action button clicks to onClickActionButton, and unbind clears them
 * again. Each lookup fails at once if the id is missing or the view has the wrong type.
 */
package com.lorrevik.android.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class EmptyViewWithButton_ViewBinding implements Unbinder {
  private EmptyViewWithButton target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View actionButtonView;

  @UiThread
  public EmptyViewWithButton_ViewBinding(EmptyViewWithButton target) {
    // Uses the target as the search root, since the view inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public EmptyViewWithButton_ViewBinding(final EmptyViewWithButton target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.empty_icon, "field 'mIconView'", ImageView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'mMessageView'", TextView.class);
    target.mBottomPaddingView = Utils.findRequiredView(source, R.id.bottom_padding_view, "field 'mBottomPaddingView'");
    view = Utils.findRequiredView(source, R.id.action_button, "field 'mActionButton' and method 'onClickActionButton'");
    target.mActionButton = Utils.castView(view, R.id.action_button, "field 'mActionButton'", Button.class);
    actionButtonView = view;
    // The debouncing listener drops clicks that arrive before the main thread has moved past the
    // previous one, so a quick double tap fires the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickActionButton(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyViewWithButton target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mIconView = null;
    target.mMessageView = null;
    target.mBottomPaddingView = null;
    target.mActionButton = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
  }
}
