/*
 * Fills an EmptyView's four view fields by id from its inflated layout and clears them on unbind.
 * Unlike the button variant, it wires no click handling.
 */
package com.lorrevik.android.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class EmptyView_ViewBinding implements Unbinder {
  private EmptyView target;

  @UiThread
  public EmptyView_ViewBinding(EmptyView target) {
    // The view itself is the search root for its children.
    this(target, target);
  }

  @UiThread
  public EmptyView_ViewBinding(EmptyView target, View source) {
    this.target = target;

    // Each required lookup fails right away when the id is absent, or, for the typed lookups, when
    // the view is of another class.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.empty_icon, "field 'mIconView'", ImageView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'mMessageView'", TextView.class);
    target.mBottomPaddingView = Utils.findRequiredView(source, R.id.bottom_padding_view, "field 'mBottomPaddingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyView target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mIconView = null;
    target.mMessageView = null;
    target.mBottomPaddingView = null;
  }
}
