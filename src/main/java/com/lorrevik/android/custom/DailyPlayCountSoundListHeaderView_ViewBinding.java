/*
 * Binds the single title TextView of a DailyPlayCountSoundListHeaderView, looked up by the title
 * id from the imported R class, and nulls it in unbind. unbind may run only once, because the
 * cleared target field triggers the IllegalStateException on a repeat call.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import unnamed.ViewBindingUtils;

public final class DailyPlayCountSoundListHeaderView_ViewBinding implements Unbinder {
  private DailyPlayCountSoundListHeaderView target;

  public DailyPlayCountSoundListHeaderView_ViewBinding(DailyPlayCountSoundListHeaderView target,
      View view) {
    this.target = target;
    target.title = ViewBindingUtils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyPlayCountSoundListHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
