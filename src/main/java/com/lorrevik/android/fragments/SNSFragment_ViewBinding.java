/*
 * Looks up ten views of the SNS settings layout and stores each in the matching SNSFragment field.
 * No listeners are attached here; the fragment wires its switch and row listeners itself. unbind
 * nulls the same ten fields and can run only once.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class SNSFragment_ViewBinding implements Unbinder {
  private SNSFragment target;

  @UiThread
  public SNSFragment_ViewBinding(SNSFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or is of a different view type; the
    // quoted string names the field in the error.
    target.mLayoutTwitter = Utils.findRequiredViewAsType(source, R.id.layout_twitter_ripple, "field 'mLayoutTwitter'", FrameLayout.class);
    target.mSwitchTwitter = Utils.findRequiredViewAsType(source, R.id.switch_twitter, "field 'mSwitchTwitter'", SwitchCompat.class);
    target.mLayoutFacebook = Utils.findRequiredViewAsType(source, R.id.layout_facebook_ripple, "field 'mLayoutFacebook'", FrameLayout.class);
    target.mSwitchFacebook = Utils.findRequiredViewAsType(source, R.id.switch_facebook, "field 'mSwitchFacebook'", SwitchCompat.class);
    target.mTxtFacebook = Utils.findRequiredViewAsType(source, R.id.txt_facebook, "field 'mTxtFacebook'", TextView.class);
    target.mTxtTwitter = Utils.findRequiredViewAsType(source, R.id.txt_twitter, "field 'mTxtTwitter'", TextView.class);
    target.mTxtFacebookPublish = Utils.findRequiredViewAsType(source, R.id.txt_facebook_publish, "field 'mTxtFacebookPublish'", TextView.class);
    target.mTxtTwitterPublish = Utils.findRequiredViewAsType(source, R.id.txt_twitter_publish, "field 'mTxtTwitterPublish'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SNSFragment target = this.target;
    // Calling unbind a second time throws here; SNSFragment calls it once, from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the destroyed view tree be collected while the fragment instance lives
    // on.
    target.mLayoutTwitter = null;
    target.mSwitchTwitter = null;
    target.mLayoutFacebook = null;
    target.mSwitchFacebook = null;
    target.mTxtFacebook = null;
    target.mTxtTwitter = null;
    target.mTxtFacebookPublish = null;
    target.mTxtTwitterPublish = null;
    target.mToolbar = null;
    target.mCoordinatorLayout = null;
  }
}
