/*
 * Looks up the toolbar and recycler view by id, stores them in the activity's fields and clears
 * those fields on unbind. The one-argument constructor searches the window's decor view, so it
 * must run after the content view is set.
 */
package com.lorrevik.android.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class TakeListActivity_ViewBinding implements Unbinder {
  private TakeListActivity target;

  @UiThread
  public TakeListActivity_ViewBinding(TakeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeListActivity_ViewBinding(TakeListActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type, naming the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerTakeList = Utils.findRequiredViewAsType(source, R.id.recyclerTakeList, "field 'mRecyclerTakeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerTakeList = null;
  }
}
