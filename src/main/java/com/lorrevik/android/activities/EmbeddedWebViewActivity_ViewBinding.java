/*
 * Binds the four views of EmbeddedWebViewActivity by id in the constructor and clears them in
 * unbind. Each lookup goes through ViewBindingUtils.findViewAsType, with the target's field name
 * as the description.
 */
package com.lorrevik.android.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NestedWebView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;

public class EmbeddedWebViewActivity_ViewBinding implements Unbinder {

  private EmbeddedWebViewActivity target;

  public EmbeddedWebViewActivity_ViewBinding(EmbeddedWebViewActivity target, View view) {
    this.target = target;

    target.mNetworkErrorView = ViewBindingUtils.findViewAsType(view, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mProgressBar = ViewBindingUtils.findViewAsType(view, R.id.progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
    target.mWebView = ViewBindingUtils.findViewAsType(view, R.id.web_view, "field 'mWebView'", NestedWebView.class);
    target.mToolbar = ViewBindingUtils.findViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EmbeddedWebViewActivity target = this.target;
    // unbind works only once: the target reference is cleared here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNetworkErrorView = null;
    target.mProgressBar = null;
    target.mWebView = null;
    target.mToolbar = null;
  }
}
