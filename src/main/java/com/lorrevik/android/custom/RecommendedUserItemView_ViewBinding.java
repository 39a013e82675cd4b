/*
 * Binds a RecommendedUserItemView's child views and click handlers by id, and undoes that on
 * unbind. The constructor finds each required view in source, assigns it to the target's fields,
 * and keeps the two clickable views so unbind can detach their listeners. Only the first unbind
 * succeeds; a second one throws.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.appsflyer.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class RecommendedUserItemView_ViewBinding implements Unbinder {
  public RecommendedUserItemView target;

  public View checkboxView;

  public View itemView;

  @UiThread
  public RecommendedUserItemView_ViewBinding(final RecommendedUserItemView target, View source) {
    this.target = target;

    View view;
    target.mImgProfile = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_profile, "field 'mImgProfile'", ImageView.class);
    target.mTxtName = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
    target.mTxtContent = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_twitter_name, "field 'mTxtContent'", TextView.class);
    // The checkbox is found once, stored as the target's field, and given a listener that forwards
    // clicks to onClickCheckbox.
    view = ViewBindingUtils.findRequiredView(source, R.id.checkbox, "field 'mCheckbox' and method 'onClickCheckbox'");
    target.mCheckbox = ViewBindingUtils.castView(view, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    checkboxView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckbox();
      }
    });
    // This view is not assigned to any target field; only the click forwarding to onClickItem is
    // wired.
    view = ViewBindingUtils.findRequiredView(source, R.id.container_clicked, "method 'onClickItem'");
    itemView = view;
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
    RecommendedUserItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind reach the exception above.
    this.target = null;

    target.mImgProfile = null;
    target.mTxtName = null;
    target.mTxtContent = null;
    target.mCheckbox = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reference it.
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
