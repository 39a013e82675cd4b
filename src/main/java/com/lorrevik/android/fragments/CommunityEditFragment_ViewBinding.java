/*
 * Connects the fragment's annotated fields and click handler to views in the inflated layout, in
 * the shape ButterKnife expects of a binding class. The constructor looks up each required view by
 * id, casts it to the field's type and stores it in the fragment, then routes clicks on the image
 * view to onClickCommunityIcon. unbind reverses this by nulling every field it set and removing
 * the click listener, and it succeeds only once.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.amazon.device.ads.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class CommunityEditFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  public CommunityEditFragment target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  public View imageView;

  @UiThread
  public CommunityEditFragment_ViewBinding(final CommunityEditFragment target, View source) {
    this.target = target;

    // The string passed with each id names the field or method that the view serves.
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCommunityName = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.edit_name, "field 'mCommunityName'", EditText.class);
    target.mCommunityDescription = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.community_description, "field 'mCommunityDescription'", EditText.class);
    target.mCommunityIcon = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.community_icon, "field 'mCommunityIcon'", ImageView.class);
    target.mCategorySpinner = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.category_spinner, "field 'mCategorySpinner'", Spinner.class);
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    imageView = ViewBindingUtils.findRequiredView(source, com.applovin.mediation.R.id.image_view, "method 'onClickCommunityIcon'");
    imageView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCommunityIcon();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityEditFragment target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCommunityName = null;
    target.mCommunityDescription = null;
    target.mCommunityIcon = null;
    target.mCategorySpinner = null;
    target.mCoordinatorLayout = null;

    // Removing the listener stops the view from holding a reference to the fragment through it.
    imageView.setOnClickListener(null);
    imageView = null;
  }
}
