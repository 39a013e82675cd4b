/*
 * Fills SearchResultPostsActivity's mContainer field with the FrameLayout of id container, taken
 * from the window's decor view unless a source view is given. Utils.findRequiredViewAsType throws
 * if that view is missing or has the wrong type. Unbind clears the field and can run only once.
 */
package com.lorrevik.android.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class SearchResultPostsActivity_ViewBinding implements Unbinder {
  private SearchResultPostsActivity target;

  @UiThread
  public SearchResultPostsActivity_ViewBinding(SearchResultPostsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultPostsActivity_ViewBinding(SearchResultPostsActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultPostsActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
