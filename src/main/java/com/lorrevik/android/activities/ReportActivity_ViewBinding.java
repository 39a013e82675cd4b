/*
 * Connects ReportActivity's five view fields to the views with the matching IDs, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches a given root. Each lookup fails if the view is missing or has the
 * wrong type.
 */
package com.lorrevik.android.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.NanaProgressBar;
import com.lorrevik.android.custom.NestedWebView;
import com.lorrevik.android.custom.NetworkErrorView;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // The decor view is the window's top view, so every view in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    target.mNetworkErrorView = Utils.findRequiredViewAsType(source, R.id.no_internet_container, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAllView = Utils.findRequiredViewAsType(source, R.id.allview, "field 'mAllView'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", NestedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNetworkErrorView = null;
    target.mProgressBar = null;
    target.mToolbar = null;
    target.mAllView = null;
    target.mWebView = null;
  }
}
