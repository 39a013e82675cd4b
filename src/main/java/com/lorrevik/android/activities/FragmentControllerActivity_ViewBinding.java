/*
 * Binds mAllView of the activity and clears it again. The one-argument constructor searches the
 * window's decor view. Lookup by R.id.allview throws when the view is missing or of another type.
 * unbind nulls both the target and the field.
 */
package com.lorrevik.android.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class FragmentControllerActivity_ViewBinding implements Unbinder {
  private FragmentControllerActivity target;

  @UiThread
  public FragmentControllerActivity_ViewBinding(FragmentControllerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FragmentControllerActivity_ViewBinding(FragmentControllerActivity target, View source) {
    this.target = target;

    target.mAllView = Utils.findRequiredViewAsType(source, R.id.allview, "field 'mAllView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentControllerActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllView = null;
  }
}
