/*
 * ButterKnife binding for PremiumPortalFragment. The constructor looks up each view in source,
 * assigns the fragment's view fields, and sets click listeners that call onClickFaq,
 * onClickRegister and onClickTerms. Views that carry a listener are also kept here so unbind can
 * remove those listeners later. unbind clears the fragment's fields and every listener it set, and
 * it may run only once; a second call throws IllegalStateException.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.lorrevik.android.R;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class PremiumPortalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It becomes null in unbind, which is how a repeated unbind is detected.
   */
  private PremiumPortalFragment target;

  /**
   * Views stored only so unbind can detach their click listeners; the fragment's own fields are
   * cleared separately.
   */
  private View supplementTextView;

  private View registerButton;

  private View registerSecondaryButton;

  private View termsButton;

  private View termsSecondaryButton;

  public PremiumPortalFragment_ViewBinding(final PremiumPortalFragment target, View source) {
    this.target = target;

    View view;
    target.mScrollView = ViewBindingUtils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mPriceLabel = ViewBindingUtils.findRequiredViewAsType(source, R.id.price, "field 'mPriceLabel'", TextView.class);
    target.mBottomPriceLabel = ViewBindingUtils.findRequiredViewAsType(source, R.id.second_price, "field 'mBottomPriceLabel'", TextView.class);
    // The supplement view is both a field and a click target. It is found once as a plain View,
    // cast to TextView for the field, and kept untyped for listener removal.
    view = ViewBindingUtils.findRequiredView(source, R.id.supplement, "field 'mSupplementText' and method 'onClickFaq'");
    target.mSupplementText = ViewBindingUtils.castView(view, R.id.supplement, "field 'mSupplementText'", TextView.class);
    supplementTextView = view;
    // A tap anywhere on the supplement view calls onClickFaq, separately from the link span the
    // fragment sets on its text.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickFaq();
      }
    });
    // The primary and secondary register views each get their own listener but call the same
    // fragment method; the terms pair below follows the same pattern.
    view = ViewBindingUtils.findRequiredView(source, R.id.register, "method 'onClickRegister'");
    registerButton = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRegister();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.register_secondary, "method 'onClickRegister'");
    registerSecondaryButton = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRegister();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.terms, "method 'onClickTerms'");
    termsButton = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTerms();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.terms_secondary, "method 'onClickTerms'");
    termsSecondaryButton = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTerms();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared first, so a second call sees null and
    // throws.
    PremiumPortalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no references into the old view hierarchy.
    target.mScrollView = null;
    target.mToolbar = null;
    target.mCoordinatorLayout = null;
    target.mPriceLabel = null;
    target.mBottomPriceLabel = null;
    target.mSupplementText = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture the fragment.
    supplementTextView.setOnClickListener(null);
    supplementTextView = null;
    registerButton.setOnClickListener(null);
    registerButton = null;
    registerSecondaryButton.setOnClickListener(null);
    registerSecondaryButton = null;
    termsButton.setOnClickListener(null);
    termsButton = null;
    termsSecondaryButton.setOnClickListener(null);
    termsSecondaryButton = null;
  }
}
