/*
 * Copies the genre toggle cell's four child views into GenreViewHolder fields and sends taps on
 * the rl_genre_toggle view to onClickItem. unbind nulls those fields, removes the listener and
 * clears target; a second call throws.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class GenreGridViewAdapter$GenreViewHolder_ViewBinding implements Unbinder {
  public GenreGridViewAdapter.GenreViewHolder target;

  public View viewToggleItem;

  @UiThread
  public GenreGridViewAdapter$GenreViewHolder_ViewBinding(
      final GenreGridViewAdapter.GenreViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTxtToggle = ViewBindingUtils.findViewAsType(source, R.id.txt_genre_toggle, "field 'mTxtToggle'", TextView.class);
    target.mTxtSelectToggle = ViewBindingUtils.findViewAsType(source, R.id.txt_genre_toggle_select, "field 'mTxtSelectToggle'", TextView.class);
    target.mImgToggle = ViewBindingUtils.findViewAsType(source, R.id.img_genre_toggle, "field 'mImgToggle'", ImageView.class);
    target.mRelativeToggle = ViewBindingUtils.findViewAsType(source, R.id.relative_genre_toggle, "field 'mRelativeToggle'", RelativeLayout.class);
    // This view is only a click target and fills no holder field, so it is kept here solely so
    // unbind can reach it.
    view = ViewBindingUtils.findView(source, R.id.rl_genre_toggle, "method 'onClickItem'");
    viewToggleItem = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenreGridViewAdapter.GenreViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before anything else, which makes a repeat unbind fail at the check above.
    this.target = null;

    target.mTxtToggle = null;
    target.mTxtSelectToggle = null;
    target.mImgToggle = null;
    target.mRelativeToggle = null;

    // Detaching the listener releases the anonymous listener, which holds the holder.
    viewToggleItem.setOnClickListener(null);
    viewToggleItem = null;
  }
}
