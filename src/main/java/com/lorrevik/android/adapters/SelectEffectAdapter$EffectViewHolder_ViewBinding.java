/*
 * Binds the views of one effect row into a SelectEffectAdapter.EffectViewHolder and releases them
 * later. The constructor looks up each required view under the source view, casts it to its widget
 * type and stores it in one of the holder's public fields. The ripple container also gets a click
 * listener that forwards to the holder's onClickView. unbind undoes all of this exactly once: it
 * drops the holder reference, nulls every bound field and detaches that listener.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.navigation.ui.R;

import butterknife.Unbinder;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class SelectEffectAdapter$EffectViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Null once unbind has run, which is how a second unbind call is detected.
   */
  public SelectEffectAdapter.EffectViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  public View rippleContainerView;

  @UiThread
  public SelectEffectAdapter$EffectViewHolder_ViewBinding(
      final SelectEffectAdapter.EffectViewHolder target, View source) {
    this.target = target;

    View view;
    // The string argument describes the field being bound and is passed along to the lookup helper
    // with the view id and the expected class.
    target.mSelectedEditEffectLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.selected_edit_effect_layout, "field 'mSelectedEditEffectLayout'", RelativeLayout.class);
    target.mSelectedSetKeyEffectLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.selected_set_key_effect_layout, "field 'mSelectedSetKeyEffectLayout'", RelativeLayout.class);
    target.mSelectedSetKeyEffectLabel = ViewBindingUtils.findRequiredViewAsType(source, R.id.selected_set_key_effect_label, "field 'mSelectedSetKeyEffectLabel'", TextView.class);
    // Fetched as a plain View first because it plays two roles: it is stored as a field and it is
    // the click target.
    view = ViewBindingUtils.findRequiredView(source, R.id.ripple_container, "field 'mRippleContainer' and method 'onClickView'");
    target.mRippleContainer = ViewBindingUtils.castView(view, R.id.ripple_container, "field 'mRippleContainer'", FrameLayout.class);
    rippleContainerView = view;
    // The anonymous listener captures the final target, so each click reaches that holder's
    // onClickView with the clicked view.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mEffectImage = ViewBindingUtils.findRequiredViewAsType(source, R.id.effect_image, "field 'mEffectImage'", ImageView.class);
    target.mEffectName = ViewBindingUtils.findRequiredViewAsType(source, R.id.effect_name, "field 'mEffectName'", TextView.class);
    target.mContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
    target.mEffectImageLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.effect_image_layout, "field 'mEffectImageLayout'", FrameLayout.class);
    target.mPremiumBadge = ViewBindingUtils.findRequiredViewAsType(source, R.id.premium_badge, "field 'mPremiumBadge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEffectAdapter.EffectViewHolder target = this.target;
    // Guards against a double unbind: after the first call target is null, so a repeat throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectedEditEffectLayout = null;
    target.mSelectedSetKeyEffectLayout = null;
    target.mSelectedSetKeyEffectLabel = null;
    target.mRippleContainer = null;
    target.mEffectImage = null;
    target.mEffectName = null;
    target.mContainer = null;
    target.mEffectImageLayout = null;
    target.mPremiumBadge = null;

    // Clearing the listener drops the anonymous listener and the holder it captured.
    rippleContainerView.setOnClickListener(null);
    rippleContainerView = null;
  }
}
